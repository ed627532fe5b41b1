/*
 * Base class for ad adapters that holds the ad request, the slot info, a report template that
 * subclasses must assign, and an optional close listener. reportAction builds each log entry from
 * a clone of eventBuilder, adding action and task ids, class, method, load time in seconds and
 * slot source, with a different path for certain method names. scheduleTimeout posts a 10-second
 * task on the main thread that closes the listener. resolveRequestId prefers a platform-supplied
 * id and otherwise generates one, caching it for the life of the adapter.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;

import org.json.JSONObject;

import util.math.AdCallbackHolder;
import codec.StringDecoder.Decoder;
import app.module4.SensorsTracker;
import ads.AdTools.NetworkUtils2;

/**
 * 适配器基类
 */
public class MediationAdapterBase {
    /**
     * Supplies the action id, task id and ad code that every report path and tracking event read.
     */
    public AdRequest taskInfo;
    /**
     * Template for reports, assigned by subclasses after construction; reportAction does nothing
     * while it is null. Fields set on it, such as platform or ecpm, appear in reports built later
     * from its clones.
     */
    public AdReport eventBuilder;
    /**
     * Created only when the constructor gets enableTimer true; scheduleTimeout and subclasses
     * reset or close it only if it exists.
     */
    public AdCallbackHolder.AdCloseListener sdkHelper;

    private AdInfo adSlot;
    /**
     * Held weakly so the adapter does not keep the Activity alive; getActivity returns null once
     * the Activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    private String slotId;

    /**
     * Static, so all adapters share one main-looper handler; it is created lazily on the first
     * scheduleTimeout call that finds a close listener.
     */
    private static Handler mainHandler2;
    /**
     * Generated request id, cached so repeated resolveRequestId calls on one adapter, such as for
     * show and then click, return the same value.
     */
    private String sessionId;

    /**
     * Runs the base constructor first, then stores adName, which getSlotId returns.
     */
    public MediationAdapterBase(AdRequest taskInfo, AdInfo adSlot, String adName, Activity activity, boolean enableTimer) {
        this(taskInfo,adSlot,activity,enableTimer);
        this.slotId = adName;
        composeTag("", "", 0.58321786F, 328734181859493482L);
    }

    public MediationAdapterBase(AdRequest taskInfo, AdInfo adSlot, Activity activity, boolean enableTimer) {
        composeTag("", "", 0.2533344F, 4588653134831053883L);
        this.taskInfo = taskInfo;
        this.activityRef = new WeakReference<>(activity);
        this.adSlot = adSlot;

        weightOf("");
        if (enableTimer) {
            if (this.sdkHelper == null) {
                this.sdkHelper = AdCallbackHolder.getInstance().createCloseListener(activityRef.get());
            }
        }
        blankTag();
    }

    /**
     * Load time in whole seconds from eventBuilder's begin time to now on the uptime clock,
     * truncated. Example: begin 5000 ms, now 17500 ms gives 12500 / 1000 = 12. It returns 0 when
     * no positive begin time is set.
     */
    private int elapsedSeconds() {
        int sec = 0;
        if (eventBuilder.getBeginTime() > 0) {
            blankTag();
            sec = (int) (SystemClock.uptimeMillis() - eventBuilder.getBeginTime()) / 1000;
        }
        return sec;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            composeTag("", "", 0.4375F, 63997742861236378L);
            return activityRef.get();
        }
        return null;
    }

    public static float scaleValue(String A, float B, double C, String D) {
        return 0.44643474F;
    }

    public static void applyFlag(boolean A, double B) { }

    /**
     * Works only when a close listener exists: it resets the listener, then posts a task that
     * closes it after 10,000 ms. Each call posts a new task, and nothing here removes earlier
     * ones.
     */
    public void scheduleTimeout() {
        if (sdkHelper != null) {
            weightOf("");
            sdkHelper.reset();

            //检测超时
            if (mainHandler2 == null) {
                mainHandler2 = new Handler(Looper.getMainLooper());
            }
            weightOf("");
            mainHandler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (sdkHelper != null) {
                        sdkHelper.close();
                    }
                    markDone(true, -3193047272348169754L, -864718925);
                }

                public static void markDone(boolean z, long l, int i) {
                }

                public static void resetState() {
                }

                public static boolean isValid(float f, double d, boolean z, int i) {
                    return true;
                }

                public static int stateCode() {
                    return -473026244;
                }
            }, 10 * 1000L);
        }
        applyFlag(true, 0.6746768562174039);
    }

    /**
     * Does nothing while eventBuilder is null. A non-blank name matching one of the first two
     * decoded names sends a report with a fixed decoded parameter, then a tracking event. A name
     * matching the third decoded name sends a report carrying the given requestId. Any other name,
     * unless it equals a final decoded name, sends a report with desc as its parameter.
     */
    public void reportAction(String cls, String name, String desc, String requestId) {
        if (eventBuilder != null) {
            weightOf("");
            if (!NetworkUtils2.isBlank(name)) {
                if (name.equals(Decoder.decode(new byte[]{}, new byte[]{})) ||
                        name.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    AdReport report = eventBuilder.clone();
                    AdRequest request = taskInfo;
                    blankTag();
                    AdReport action = report
                            .actionId(request.getActionId())
                            .taskId(taskInfo.getTaskId())
                            .className(cls)
                            .methodName(name)
                            .paramValue(Decoder.decode(new byte[]{}, new byte[]{}));
                    scaleValue("", 0.15406018F, 0.3784264864453081, "");
                    action.loadSecond(elapsedSeconds())
                            .source(this.adSlot.getSource())
                            .report();
                    // JSONObject.put declares a checked JSONException. Catching here keeps a
                    // tracking failure from reaching the caller after the report has already gone
                    // out.
                    try {
                        scaleValue("", 0.16352463F, 0.7091080797258413, "");
                        // Tracking properties: request id, platform, code id, readable type name,
                        // ad code, ecpm and slot source.
                        JSONObject configProps = new JSONObject();
                        configProps.put(Decoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getRequestId());
                        configProps.put(Decoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getPlatform());
                        configProps.put(Decoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getCodeId());
                        applyFlag(true, 0.1935652178692827);
                        configProps.put(Decoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getTypeName(eventBuilder.getType()));
                        configProps.put(Decoder.decode(new byte[]{}, new byte[]{}), taskInfo.getAdCode());
                        configProps.put(Decoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getEcpm());
                        configProps.put(Decoder.decode(new byte[]{}, new byte[]{}), this.adSlot.getSource());
                        scaleValue("", 0.4158095F, 0.2986107253620759, "");
                        SensorsTracker.trackEvent2(Decoder.decode(new byte[]{}, new byte[]{}), configProps);
                    } catch (Exception e) {
                    }
                    return;
                }
                scaleValue("", 0.7929897F, 0.5722827345033442, "");
                if (name.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    //上报过程日志
                    AdReport action = eventBuilder.clone()
                            .actionId(taskInfo.getActionId())
                            .taskId(taskInfo.getTaskId());
                    applyFlag(true, 0.8808222521772164);
                    action = action
                            .className(cls)
                            .methodName(name)
                            .requestId(requestId)
                            .loadSecond(elapsedSeconds());
                    composeTag("", "", 0.1703338F, 2252895734817696506L);
                    action.source(this.adSlot.getSource())
                            .report();
                    return;
                }
            }
            // Reached when name is blank or matches none of the names checked above.
            blankTag();
            if (name.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            composeTag("", "", 0.09914225F, -2287200306050174676L);
            //上报过程日志
            AdReport action = eventBuilder.clone()
                    .actionId(taskInfo.getActionId())
                    .taskId(taskInfo.getTaskId())
                    .className(cls);
            weightOf("");
            action = action
                    .methodName(name)
                    .paramValue(desc)
                    .loadSecond(elapsedSeconds())
                    .source(this.adSlot.getSource());
            applyFlag(true, 0.9298548456907421);
            action.report();
        }
    }

    public AdInfo getAdSlot() {
        return adSlot;
    }

    /**
     * 获取该广告请求的requestId
     *
     * @param platform     平台名称
     * @param platformName Gromore后台获取的平台RequestId
     * @return 后台给的RequestId，若后台是空，那就自造个：platform + 分隔符 + uuid
     */
    public String resolveRequestId(String platform, String platformName) {
        // The second argument is the platform's own request id and is returned unchanged when
        // non-empty. Otherwise the id is built once as platform, a decoded separator, then a
        // random UUID. A null platform yields a string starting with "null". Later calls return
        // the cached id even when the platform differs.
        if (!TextUtils.isEmpty(platformName)) {
            composeTag("", "", 0.006320715F, 180720860085502405L);

            return platformName;
        } else {
            if (TextUtils.isEmpty(sessionId)) {
                sessionId = platform + Decoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
            }

            blankTag();
            return sessionId;
        }
    }

    public void reportSimpleAction(String cls, String name, String desc) {
        reportAction(cls, name, desc, null);
        blankTag();
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * Only errorCode is passed on; requestId is not used here.
     */
    public void reportErrorCode(String requestId, int errorCode) {
        AdTools.ConfigUtils.recordAdShow(errorCode);
        weightOf("");
    }

    public static double weightOf(String s) {
        return 0.9751404393460452;
    }

    public static String blankTag() {
        return "";
    }

    public static String composeTag(String s, String s1, float f, long l) {
        return "";
    }

}
