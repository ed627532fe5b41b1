/*
 * Builds and sends a one-shot report about an ad-related method call. A report is started with
 * create() or create(AdRequest, int, AdInfo), filled through chained setters that each return
 * this, and finished with report(). report() copies the fields into a ReportInfo and hands it to
 * ApiClient.sendObject with a callback that ignores the response. methodNameList records the
 * method names already sent. clone() passes that same list into the copy, so a report and all its
 * clones share it, and a given method name is sent at most once across them.
 */
package ad.config2;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.device.info.ReportInfo;

import org.json.JSONObject;

import app.network2.ApiClient;

import app.util3.JsonUtils;

import api.ApiCallbacks;

public class AdReport {

    private int loadSecond;
    private String requestId;
    private String methodName;
    private String className;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String actionId;
    private String taskId;
    private String extValue;
    private String source;
    private String ecpm;

    private int type;

    /**
     * Set only by create(AdRequest, int, AdInfo) from SystemClock.uptimeMillis(), which counts
     * milliseconds since boot without deep sleep; it stays 0 for create().
     */
    private long beginTime;

    /**
     * Names already reported; the same list object is reused by clones and by methodList, so it is
     * not per-instance.
     */
    private List<String> methodNameList;
    private String codeId;

    /** 额外信息 */
    private Map<String, Object> collectInfo;

    /**
     * Starting with an empty list lets report() call contains without a null check; instances come
     * only from the static create methods.
     */
    private AdReport() {
        methodNameList = new ArrayList<>();
    }

    public static AdReport create() {
        return new AdReport();
    }

    public AdReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdReport className(String className) {
        this.className = className;
        return this;
    }

    public AdReport code(String code) {
        this.code = code;
        return this;
    }

    public AdReport codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public AdReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdReport extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public AdReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy. A null list makes the contains call in
     * report() throw, and that exception is caught there, so nothing is sent.
     */
    public AdReport methodList(List list) {
        this.methodNameList = list;
        return this;
    }

    public AdReport methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdReport platform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * With methodName "onShow", the first call adds it and sends; a second call on this report or
     * any clone sharing the list returns early. A null methodName is also recorded and sent once,
     * since ArrayList accepts null.
     */
    public void report() {
        try {
            // 同一方法只上报一次
            if (methodNameList.contains(methodName)) {
                return;
            }
            // The name is added before sending, so a send that throws still counts as reported and
            // is not retried by a later call.
            methodNameList.add(methodName);

            ReportInfo actionReport = new ReportInfo();
            actionReport.setCodeId(codeId);
            actionReport.setActionId(actionId);
            actionReport.setTaskId(taskId);
            actionReport.setClassName(className);
            actionReport.setMethodName(methodName);
            // Any value JsonUtils.isBlank treats as blank goes out as an empty string, never as
            // null.
            actionReport.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            actionReport.setReturnValue(returnValue);
            actionReport.setCode(code);
            actionReport.setPlatform(platform);
            actionReport.setExtValue(extValue);
            actionReport.setSource(source);
            // ecpm and requestId are set only when non-empty, so otherwise ReportInfo keeps
            // whatever it holds by default.
            if (!TextUtils.isEmpty(ecpm)) {
                actionReport.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                actionReport.setRequestId(requestId);
            }
            actionReport.setLoadSecond(loadSecond);
            actionReport.setCollectInfo(collectInfo);
            ApiClient.getInstance().sendObject(actionReport, new ApiCallbacks.JsonCallback<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                }
            }, null);
        } catch (Exception e) {
            // Every exception is printed and swallowed, so callers get no signal that a report
            // failed.
            e.printStackTrace();
        }
    }

    public AdReport requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdReport source(String source) {
        this.source = source;
        return this;
    }

    public AdReport taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * The code id and platform come from adInfo only when it is non-null; otherwise they stay null
     * unless set later through the builders.
     */
    public static AdReport create(AdRequest adRequest, int type, AdInfo adInfo) {
        AdReport report = new AdReport();
        report.actionId = adRequest.getActionId();
        report.taskId = adRequest.getTaskId();
        report.code = adRequest.getAdCode();
        report.type = type;
        report.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            report.codeId = adInfo.getAdId();
            report.platform = adInfo.getChannel();
        }
        return report;
    }

    /**
     * The copy does not take type, beginTime, loadSecond or source, so these are 0 or null in it.
     * It shares collectInfo and the method list, so reporting the clone under an unchanged
     * methodName is skipped if the original already sent it.
     */
    @Override
    public AdReport clone() {
        return AdReport.create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo);
    }

}
