/*
 * Carries one report event: callers set identifiers such as code, task, class, method, platform
 * and source through setters, and toJsonObj copies them into the inherited object with device make
 * and model, optional bid, request and load-time entries, any caller-supplied collectInfo pairs,
 * and a serialized block of preset tracking properties. A per-class flag is read and cleared in
 * MMKV when an ecpm is reported for one particular method name. The finished object is always
 * passed to RequestSigner, even after a failure.
 */
package app.device.info;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.util3.RequestSigner;
import app.util3.JsonUtils;

import app.module4.SensorsTracker;

import ads.init.AdSdkManager;

/**
 * Fields are plain state with no validation; every check happens in toJsonObj.
 */
public class ReportInfo extends BaseInfo {
    private String codeId;//代码位id
    private String actionId;
    private String taskId;//上报任务id
    private String className;//class名字
    private String methodName;//方法名
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;//平台ID
    private String extValue;
    private String source;


    /**
     * Extra key/value pairs merged into the report as-is after the fixed entries; when null,
     * nothing is added.
     */
    private Map<String, Object> collectInfo; //请求获取广告上报的信息
    /**
     * 竞价信息
     */
    private String ecpm;

    /**
     * Written to the report only when non-empty; a null or empty value leaves any entry from an
     * earlier build in place.
     */
    private String requestId;

    /**
     * Defaults to 0 when never set, which lies inside the accepted 0 to 999 range, so an unset
     * instance still reports a load time of 0.
     */
    private int loadSecond;

    public ReportInfo() {
        noopString(285396144, "", 0.04047811f, 18804958);
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        noopFloat("");
    }

    public void setClassName(String className) {
        this.className = className;
        noopFloat("");
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        noopLongDoubles(0.4236486703839749d, 0.869627554679816d, "", 1040723518);
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        noopString(119771187, "", 0.29623222f, -1477694984);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        noopFloat("");
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        noopDoubleStr("", 0.7174997418932761d);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        noopLongDoubles(0.6638612623733237d, 0.1112247937748182d, "", -1522711421);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        noopLongDoubles(0.5370882087437673d, 0.1651315776314235d, "", -621736630);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        noopString(-1000398594, "", 0.6160123f, 807219558);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        noopLongDoubles(0.4339517131684385d, 0.7297146065289534d, "", -918629834);
    }

    public void setSource(String source) {
        this.source = source;
        noopLongFloat("", 0.930072656675056d, 0.6522789f, -5444540248739466506L);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        noopLongFloat("", 0.7046696515118184d, 0.1919539f, -7332717944353126470L);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId) ? "" : codeId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId) ? "" : taskId);
            noopLongDoubles(0.9858563680030146d, 0.15149766658313712d, "", 491245394);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName) ? "" : methodName);
            // paramValue is URL-encoded with the charset named by the decoded string; an
            // unsupported charset throws, and the outer catch absorbs it, skipping every entry
            // after this one.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform) ? "" : platform);
            noopLongDoubles(0.8972381444305125d, 0.2272883634108016d, "", 414927514);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source) ? "" : source);
            // TextUtils.isEmpty treats null and "" alike, so the bid entry and the flag below are
            // both skipped when no ecpm was set.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                noopString(-258230859, "", 0.2910329f, -650220861);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // The MMKV value defaults to true and is set to false right after, so the
                    // first such report for a given className yields true and every later one
                    // yields false, even across restarts since MMKV persists; each class name
                    // keeps its own flag because it is appended to the key.
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            if (!TextUtils.isEmpty(requestId)) {
                noopFloat("");
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            noopFloat("");

            //添加加载广告耗时信息
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            if (collectInfo != null) {
                noopLongFloat("", 0.9674376749157139d, 0.9638336f, -7652333972271128974L);
                // Entries are copied after the fixed fields, so a caller key that matches one of
                // them replaces its value.
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            noopLongFloat("", 0.37864080270905465d, 0.12489152f, -8359906069419165356L);
            /**
             * 添加预设属性埋点
             */
            JSONObject pProperties = SensorsTracker.getPresetProperties2();
            pProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAdSlot());
            String settingValue = AdSdkManager.getInstance().adSettings.getSettingValue();
            pProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (!JsonUtils.isBlank(settingValue) ? settingValue : ""));
            noopString(652764268, "", 0.91837263f, -587322193);
            pProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedAppId());
            pProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedDeviceOaid());


            // Serialized with toString, so the receiver gets this block as a single string value,
            // not a nested object.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pProperties.toString());
            noopFloat("");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // As in DeviceInfo, signing runs in finally so a partly filled object is still
            // processed.
            RequestSigner.buildParamsJsonLite(jsObj);
        }
        // Returns the shared jsObj itself, so later changes by the caller or another build affect
        // the same instance.
        return jsObj;
    }

    // Returns a fixed value that callers ignore.
    public static float noopFloat(String str) {
        return 0.56528276f;
    }

    // Returns a fixed value that callers ignore.
    public static double noopDoubleStr(String str, double d) {
        return 0.07705476303970116d;
    }

    // Returns a fixed value that callers ignore.
    public static long noopLongFloat(String str, double d, float f, long j) {
        return 3559299940383896896L;
    }

    // Returns a fixed value that callers ignore.
    public static long noopLongDoubles(double d, double d2, String str, int i) {
        return -8398867490040699579L;
    }

    // Returns a fixed value that callers ignore.
    public static String noopString(int i, String str, float f, int i2) {
        return "";
    }
}
