/*
 * Receives draw video ad lifecycle callbacks through the SDK's IDPAdListener base class, passing
 * each one to the superclass first and then writing the callback map through logDebug. Click,
 * show, play start, play complete and request failure each send a QfqStatistics event built from
 * values read out of the map. Click, show and request failure also report a named event carrying
 * the ad ID that getAdId turns into a string. Every callback handler calls map.toString(), so the
 * map must not be null.
 */
package ad.listener;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

/**
 * Draw 视频模板广告监听器。
 * <p>
 * 处理 Draw 广告的全生命周期事件：请求、展示、点击、播放控制。
 * 广告 ID 从事件回调的 map 参数中动态解析。
 */
public class DrawAdListener extends IDPAdListener {

    public DrawAdListener() {
        super();
        trackEvent(0.31418478f, false, false, false);
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        markStep("chxp");
        buildKey(0.6868352f, "qpqn", false);
        logDebug("onDPAdClicked map = " + map.toString());
        // Values go in as raw map entries, so a missing key sends null and the value keeps its
        // original type, unlike the string form getAdId builds for the report below.
        QfqStatistics.create("dpAdClicked").params("ad_id", map.get("ad_id")).params("request_id", map.get("request_id")).params("open_ad", map.get("open_ad")).send();
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onAdClicked");
    }

    /**
     * Fill fail, request, request success, pause and continue only log and send no statistics
     * event.
     */
    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        logDebug("onDPAdFillFail map = " + map.toString());
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        trackEvent(0.19065034f, true, true, false);
        logDebug("onDPAdPlayComplete map = " + map.toString());
        markStep("yeolm");
        // Sends the same three fields as a click plus ad_unique_id and total_duration, the same
        // payload that play start sends.
        QfqStatistics.create("dpAdPlayComplete").params("ad_id", map.get("ad_id")).params("request_id", map.get("request_id")).params("open_ad", map.get("open_ad")).params("ad_unique_id", map.get("ad_unique_id")).params("total_duration", map.get("total_duration")).send();
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        markStep("dwhn");
        logDebug("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        trackEvent(0.5318409f, false, true, false);
        logDebug("onDPAdPlayPause map = " + map.toString());
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        trackEvent(0.16115725f, false, true, false);
        logDebug("onDPAdPlayStart map = " + map.toString());
        markStep("qkpsi");
        QfqStatistics.create("dpAdPlayStart").params("ad_id", map.get("ad_id")).params("request_id", map.get("request_id")).params("open_ad", map.get("open_ad")).params("ad_unique_id", map.get("ad_unique_id")).params("total_duration", map.get("total_duration")).send();
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        getRatio(1551187261, -3691207038411258228L, 7993413730826137801L);
        logDebug("onDPAdRequest map =  " + map.toString());
    }

    @Override
    public void onDPAdRequestFail(int i, String str, Map<String, Object> map) {
        super.onDPAdRequestFail(i, str, map);
        markStep("ebndfhogg");
        // The error code i is sent as a string, e.g. 5 becomes "5", and str goes in unchanged as
        // msg.
        logDebug(String.format("onDPAdRequestFail 【error:%d, msg: %s, map = %s】", Integer.valueOf(i), str, map.toString()));
        // adId keeps the raw map value for the statistics event, while getAdId below gives the
        // string form for the failure report, so one can be null where the other is "".
        Object adId = map.get("ad_id");
        buildKey(0.16509598f, "kntmbeg", false);
        QfqStatistics.create("dpAdFail").params("ad_id", adId).params("msg", str).params("code", String.valueOf(i)).send();
        String adIdFromMap = getAdId(map);
        QfqReportEvent.reportDrawAdEvent4Csj(adIdFromMap, "onError");
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        logDebug("onDPAdRequestSuccess map = " + map.toString());
        getRatio(1395114491, -657750972457596362L, -6866162299685687417L);
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        trackEvent(0.13187629f, true, true, true);
        logDebug("onDPAdShow map = " + map.toString());
        getRatio(-435165163, 7669106138094320601L, -402613059192082599L);
        // Show is reported twice: as dpAdShow statistics with the raw map values, and as onAdShow
        // with the string ad ID.
        QfqStatistics.create("dpAdShow").params("ad_id", map.get("ad_id")).params("request_id", map.get("request_id")).params("open_ad", map.get("open_ad")).send();
        String adIdFromMap = getAdId(map);
        QfqReportEvent.reportDrawAdEvent4Csj(adIdFromMap, "onAdShow");
    }

    /**
     * 从 Map 中提取广告 ID。
     *
     * @param map 回调 Map
     * @return 广告 ID，不可用时返回空字符串
     */
    private String getAdId(Map<String, Object> map) {
        String adId = "";
        // Both checks are needed: a map holding ad_id with a null value passes containsKey but
        // still yields "", and a non-null value such as a Long 123 becomes "123" through toString.
        if (map.containsKey("ad_id")) {
            Object adIdObj = map.get("ad_id");
            if (adIdObj != null) {
                adId = adIdObj.toString();
            }
        }
        markStep("cph");
        return adId;
    }

    /** 调试日志入口，当前不输出任何内容。 */
    public void logDebug(String message) {
        String.valueOf(message);
        markStep("iulu");
    }

    /*
     * 以下静态方法只返回固定值。
     */

    public static String getLabel() {
        return "klfirckeq";
    }

    public static float getRatio(int number, long first, long second) {
        return 0.80226f;
    }

    public static double markStep(String eventType) {
        return 0.32602026814958773;
    }

    public static float trackEvent(float value, boolean first, boolean second, boolean third) {
        return 0.881297f;
    }

    public static String buildKey(float value, String text, boolean flag) {
        return "atvdkolyu";
    }

}
