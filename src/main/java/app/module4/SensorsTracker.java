/*
 * Wraps the SensorsDataAPI analytics singleton and the app's own event upload path. init
 * configures and starts the SDK on the main thread, then identifies the user with an id built from
 * uid and the ad SDK's account id, registers super properties and turns on fragment view-screen
 * tracking. track sends each custom event either straight through ApiClient or into EventTracker's
 * pending queue, depending on whether a context, a distinct id and EventTracker readiness are
 * available. The class keeps shared static state: a main-looper Handler, a lazily built date
 * formatter, and an MMKV timestamp for throttled reporting.
 */
package app.module4;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import ad.promo.EventTracker;
import ads.init.AdSdkManager;
import app.device.info.SensorEventPayload;
import app.network2.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.DialogHelper;
import app.util3.JsonUtils;
import app.util3.PermissionUtils2;
import app.util3.PlatformNames;
import app.util3.ScreenUtil;

public class SensorsTracker {

    /**
     * Bound to the main looper in the static block, so runOnMainThread can post work from any
     * thread from the moment the class loads, before init has run.
     */
    private static Handler mainHandler;

    public static final String sdkEventName = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sdkTrackName = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static SimpleDateFormat dateFormat;
    /**
     * MMKV key under which reportLastTime writes, and isReportDue reads, the last report time in
     * epoch milliseconds.
     */
    private static final String lastReportTimeKey = codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        randomFloat();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds the formatter on the first call and caches it in dateFormat. Later calls reuse that
     * instance, with its pattern and time zone already applied.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {

            dateFormat = new SimpleDateFormat(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceValue(-8190938756882671234L, 4037765313005991252L, 7063938253043752320L);
            // The time zone is set before the instance is returned, so formatNow never formats
            // with the device default zone.
            dateFormat.setTimeZone(TimeZone.getTimeZone(codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    /**
     * Wraps the name and properties in a SensorEventPayload and hands it to the ApiClient
     * singleton's sendRecord, passing null for the two other arguments. This path does not go
     * through SensorsDataAPI's own event queue.
     */
    private static void trackCustomEvent(String eventName, JSONObject jsonObject) {
        SensorEventPayload sensorEventPayload = new SensorEventPayload();
        sensorEventPayload.setEventName(eventName);
        sensorEventPayload.setSensorData(jsonObject);
        traceValue(-6575936441539941697L, -9074683137648506768L, -2169495537898259130L);
        ApiClient.getInstance().sendRecord(sensorEventPayload, null, null);
    }

    /**
     * Returns one of three ad config fields, chosen by matching key against three fixed strings.
     * It returns null when the ad config is not loaded yet or when no string matches. A null key
     * throws NullPointerException, because the comparison calls key.equals.
     */
    private static String getAppInfoValue(String key) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            checkFlag(true, true, 7984211844383536631L, "");
            return null;
        }
        if (key.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        } else if (key.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            traceStep("");
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        } else if (key.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    /**
     * Public entry to the super-property registration. init calls it right after identify, so the
     * registered values are attached to events tracked under the new id.
     */
    public static void registerPresetProperties() {
        registerSuperProperties2();
    }

    // 埋点
    public static void track(String eventName, JSONObject jsonObject, boolean immediately) {
        // The queued branch is taken when immediately is true or when AdSdkManager has no context
        // yet. For example, immediately=false with no context still queues, while
        // immediately=false with a context sends at once through trackCustomEvent.
        if (immediately || AdSdkManager.getInstance().getContext() == null) {
            String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
            traceFloat(false, "", 0.88362163F);
            // An event is sent or handed to the ready check only when the SDK already has a
            // non-empty distinct id and a context exists. Otherwise it is only stored as pending,
            // and no device info upload is triggered.
            if (!PlatformNames.isEmptyValue(distinctId) && AdSdkManager.getInstance().getContext() != null) {
                // Locking on EventTracker.class makes the ready check and the send-or-queue choice
                // atomic against other code that synchronizes on the same class. Without the lock,
                // an event could be queued after the pending list has already been flushed.
                synchronized (EventTracker.class) {
                    if (EventTracker.getReadyState().get()) {
                        randomFloat();
                        trackCustomEvent(eventName, jsonObject);
                    } else {
                        // Queuing is paired with uploadDeviceInfo, which is what is expected to
                        // eventually flip the ready flag that releases pending events.
                        EventTracker.addPendingEvent(eventName, jsonObject);
                        EventTracker.uploadDeviceInfo();
                    }
                }
            } else {
                EventTracker.addPendingEvent(eventName, jsonObject);
            }
            traceFloat(false, "", 0.74688655F);
        } else {
            trackCustomEvent(eventName, jsonObject);
            traceStep("");
        }
    }

    public static void enableFragmentAutoTrack(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragmentClass);
        randomFloat();
    }

    // 注册动态公共属性
    private static void registerSuperProperties2() {
        // Builds the super properties from the device brand and the ad settings value, then
        // registers them so SensorsDataAPI attaches them to later events. If put throws
        // JSONException, the trace is printed and nothing is registered.
        try {
            JSONObject superPropertiesObj = new JSONObject();
            traceFloat(true, "", 0.89237547F);
            superPropertiesObj.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getBrand());
            String adSettingValue = AdSdkManager.getInstance().adSettings.getSettingValue();
            // A blank setting is stored as an empty string, so the key is always present with a
            // non-null value.
            superPropertiesObj.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(adSettingValue) ? "" : adSettingValue);
            checkFlag(false, false, -7534164947982783216L, "");
            SensorsDataAPI.sharedInstance().registerSuperProperties(superPropertiesObj);
        } catch (JSONException warning) {
            warning.printStackTrace();
        }
        checkFlag(true, true, 2223724181730691126L, "");
    }

    public static void configureOptions(Application application, SAConfigOptions saConfigOptions) {

    }

    /**
     * The current time is stored only when isReportDue says the window has passed. An absent key
     * decodes as 0, so the first call on a fresh install always writes.
     */
    private static void reportLastTime() {
        if (isReportDue()) {
            traceFloat(false, "", 0.15464073F);
            long currentTime = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(lastReportTimeKey, currentTime);
        }
        checkFlag(true, false, 3384291501260170475L, "");
    }

    /**
     * Returns the PlatformNames value only when PermissionUtils2.hasAltPermission allows it. A
     * missing permission or any exception yields an empty string, so callers never receive null
     * from here.
     */
    private static String getSafeProcessName(Context context) {
        checkFlag(true, false, -3017256064120847048L, "");
        if (PermissionUtils2.hasAltPermission(context)) {
            try {
                String processName = PlatformNames.getPlatformName(context);
                checkFlag(true, false, 5545779080585671439L, "");
                return processName;
            } catch (Exception exception) {

            }
        }
        return "";
    }

    public static void ignoreViewType2(Class clz) {
        SensorsDataAPI.sharedInstance().ignoreViewType(clz);
    }


    /**
     * The whole setup runs inside runOnMainThread. When called from a background thread, init
     * returns before any of it has happened, so the IdentifyCallback is the only signal that setup
     * finished.
     */
    public static void init(final Application application, final boolean debugMode, final String uid, final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // debugMode picks between two fixed server URLs, and the chosen URL is the one
                // SAConfigOptions is created with.
                String serverUrl = debugMode
                        ? codec.StringDecoder.decode(new byte[]{}, new byte[]{})
                        : codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                SAConfigOptions options = new SAConfigOptions(serverUrl);
                isReady(0.12919295F, 0.9027718F, "");
                // Logging ends up enabled in both modes, because enableLog(true) further down is
                // applied after enableLog(debugMode).
                options.setAutoTrackEventType(15).enableLog(debugMode);
                computeRatio(-267579342, -6163542090566387701L);
                options.enableJavaScriptBridge(true);
                options.enableTrackAppCrash();
                options.enableLog(true);
                // The SDK must be started here, before sharedInstance is used below for identify
                // and property registration.
                SensorsDataAPI.startWithConfigOptions(application, options);
                computeRatio(-431058270, 2127926353413937577L);
                SensorsDataAPI api = SensorsDataAPI.sharedInstance();
                String accountId = AdSdkManager.getInstance().getAccountId();
                // An empty account id throws inside the Runnable. If the Runnable was posted, the
                // exception surfaces on the main thread, and the callback is never invoked.
                if (TextUtils.isEmpty(accountId)) {
                    throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The distinct id is uid, a fixed separator and accountId concatenated. A null uid
                // becomes the text "null" through string concatenation rather than failing.
                String distinctId = uid + codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + accountId;
                computeRatio(-645495820, -801682991240232015L);
                // already identified with this id: only notify the callback
                if (TextUtils.equals(distinctId, api.getDistinctId())) {
                    SensorsTracker.runIdentifyCallback(callback);
                    return;
                }
                // The listener is registered before identify so that the SDK's identify
                // notification reaches the callback through runIdentifyCallback. Each init call
                // that gets this far adds one more listener.
                api.addEventListener(new SAEventListener() {
                    @Override
                    public void identify() {
                        SensorsTracker.runIdentifyCallback(callback);
                        computeCode(0.19486955844230425);
                    }

                    public static int computeCode(double value) {
                        return 1378004196;
                    }

                    @Override
                    public void login() {}

                    @Override
                    public void logout() {}

                    @Override
                    public void resetAnonymousId() {}

                    @Override
                    public void trackEvent(JSONObject jsonObject) {}
                });
                computeRatio(1098009993, -2871619461319186563L);
                // identify comes first, then super properties, then fragment view-screen tracking.
                // This order ensures properties and screen events are recorded under the new id.
                api.identify(distinctId);
                SensorsTracker.registerPresetProperties();
                computeRatio(-1316675766, 5728981507162426148L);
                SensorsTracker.trackFragmentViewScreen();
            }

            public static boolean isReady(float first, float second, String label) {
                return true;
            }

            public static float computeRatio(int seed, long value) {
                return 0.9704491F;
            }
        });
    }

    /**
     * Implemented by callers of init. identify is delivered on the main thread, either right away
     * when the id already matches or after the SDK reports the identity change.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Public route for the callback, and the one the SDK listener uses. It guarantees main-thread
     * delivery through callIdentifyOnMain.
     */
    public static void runIdentifyCallback(IdentifyCallback callback) {
        callIdentifyOnMain(callback);
    }

    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        traceValue(-671203351079198721L, 2840069360733564267L, -8416057730237983156L);
    }

    // 首次启动
    public static void trackInstall() {
        // Install tracking is skipped only when all three conditions hold: the manufacturer
        // matches a fixed name (ignoring case), the API level is 25 or lower, and DialogHelper
        // reports a blocked dialog.
        if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && DialogHelper.isDialogBlocked()) {
            traceValue(-2118444899008100208L,-8374094741383073151L,-6906368832396033946L);
            return;
        }

        try {
            JSONObject installProperties = new JSONObject();
            checkFlag(false, false, 3625439379711520806L, "");
            // The channel id is attached as an install property. Any exception, including from
            // trackAppInstall, is printed and the method returns early.
            installProperties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getChannelId());
            SensorsDataAPI.sharedInstance().trackAppInstall(installProperties);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkFlag(true, true, -3982409704696394753L, "");
    }

    public static void ignoreAutoTrackFragments2(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(list);
    }

    /**
     * Always uses the non-immediate path. With a context present, the event goes straight to
     * ApiClient, and only a missing context makes it wait in the pending queue.
     */
    public static void trackEvent2(String eventName, JSONObject properties) {
        track(eventName, properties, false);
        traceFloat(false, "", 0.0034621358F);
    }

    public static void trackDefaultEvent() {
        // Sends a fixed event name with null properties, so SensorEventPayload receives a null
        // object.
        trackEvent2(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        checkFlag(true, true, 5304995588547624148L, "");
    }

    //判断当前是否是主进程
    private static boolean isMainProcess(Application application) {
        // Finds the running process entry whose pid equals this process's pid, then reports
        // whether its name equals the package name, which is how the main process is recognised.
        // If no entry matches, it returns false.
        int pid = android.os.Process.myPid();

        randomFloat();
        for (ActivityManager.RunningAppProcessInfo runningAppList : ((ActivityManager) application.getSystemService(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))).getRunningAppProcesses()) {
            traceValue(-407096888538116230L, 711886042096367392L, 7361200370754923405L);
            if (runningAppList.pid == pid) {
                return application.getApplicationInfo().packageName.equals(runningAppList.processName);
            }
            traceValue(-5429018869048854838L, 8570838797762751624L, 8606064930232363765L);
        }
        return false;

    }

    // hour of day, shifted by eight hours from UTC
    private static int getCurrentHour() {
        int retValue = -1;
        try {
            randomFloat();
            // Dividing by 3,600,000 gives whole hours since the epoch, adding 8 shifts to UTC+8,
            // and mod 24 keeps the hour of day. For example, 1,000,000,000,000 ms gives 277,777
            // hours; adding 8 gives 277,785, and 277,785 mod 24 is 9. The -1 default is returned
            // only if an exception occurs.
            long hour = (System.currentTimeMillis() / 3600000 + 8) % 24;
            retValue = (int) hour;
            traceFloat(true, "", 0.6694064F);
        } catch (Exception localError) {
        }
        return retValue;
    }

    // true when more than six hours have passed since the stored time
    private static boolean isReportDue() {
        long lastReportTime = MMKV.defaultMMKV().decodeLong(lastReportTimeKey);
        traceValue(4205960870160460043L, 2678037293895751506L, 4911796003212943985L);
        long nowMillis = System.currentTimeMillis();
        // Despite its name, diffMillis holds seconds. Math.abs also counts a clock moved backwards
        // as elapsed time.
        long diffMillis = Math.abs((nowMillis - lastReportTime) / 1000);
        traceFloat(false, "", 0.4564219F);
        // Integer division by 3600 drops partial hours. For example, 25,200 s gives 7, which is
        // due, while 24,000 s gives 6 and 24,999 s still gives 6, neither of which is due.
        return (diffMillis / 3600) > 6;
    }

    public static void ignoreAutoTrackFragment(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragmentClass);
    }

    public static void ignoreAutoTrackActivities2(List<Class<?>> List) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(List);
        checkFlag(true, false, 3106765611491528270L, "");
    }

    // 上报设备埋点信息
    public static void reportProfileDeviceInfo(boolean forceUpload) {
        // Collects a device profile and sends it with profileSetOnce. In SensorsDataAPI, that call
        // keeps any value already set for a key, so repeated calls do not overwrite the first
        // report. A JSONException stops the report entirely.
        try {
            String uid = PlatformNames.getPlatformId(AdSdkManager.getInstance().getContext());
            traceValue(1867947777770837691L, -6341778664523789995L, 7404378507667838502L);
            // True only when uid is non-empty and equals one fixed string. An empty uid always
            // gives false.
            boolean sameId = !PlatformNames.isEmptyValue(uid) && uid.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceFloat(true, "", 0.6681242F);
            JSONObject profileObj = new JSONObject();
            profileObj.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            profileObj.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            profileObj.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceFloat(false, "", 0.52380055F);
            // The API level and screen sizes are stored as strings by appending an empty string,
            // not as JSON numbers.
            profileObj.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            profileObj.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtil.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            profileObj.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtil.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            profileObj.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), sameId);
            traceStep("");
            // Uses getSafeProcessName, so a missing permission records an empty string instead of
            // failing the whole profile.
            profileObj.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), getSafeProcessName(AdSdkManager.getInstance().getContext()));
            profileObj.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
            profileObj.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), forceUpload);
            SensorsDataAPI.sharedInstance().profileSetOnce(profileObj);
        } catch (JSONException warning) {
            warning.printStackTrace();
            return;
        }
        randomFloat();
    }

    public static void ignoreAutoTrackActivity2(Class<?> activityClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activityClass);
        traceFloat(false, "", 0.33294475F);
    }

    // 预设属性
    public static JSONObject getPresetProperties2() {
        // Falls back to the locally built getDeviceInfo only when the SDK returns an object with
        // no keys. Otherwise the SDK's own object is returned unchanged.
        JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
        randomFloat();
        return presetProperties.length() == 0 ? getDeviceInfo() : presetProperties;
    }

    /**
     * Fills a device and app property object step by step. Any exception is logged through SALog,
     * and the keys added so far are returned, so the result is partial rather than null.
     */
    private static JSONObject getDeviceInfo() {
        JSONObject deviceInfo = new JSONObject();
        try {
            traceFloat(true, "", 0.63382727F);
            Context context = AdSdkManager.getInstance().getContext();
            final String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects one OS name with that version. Otherwise,
            // another fixed OS name is paired with DeviceUtils.getOS().
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceStep("");
                deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyOSVersion);
            } else {
                deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            traceValue(-5047669233078586129L, -3354287618555254430L, 906423688198904867L);
            deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            traceValue(-3369405879674740892L, -3427055278839846159L, -609480144461842992L);
            deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));
            // The two entries of the DeviceUtils size array are stored under separate keys, index
            // 1 first and then index 0.
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[1]);
            checkFlag(true, false, -4780061218125110312L, "");
            deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[0]);
            final String networkType = NetworkUtils.networkType(context);
            // Stores whether the network type equals a fixed string as a boolean, followed by the
            // raw type string under its own key.
            deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            String opStr = SensorsDataUtils.getOperator(context);
            // The operator, time zone offset and carrier keys are added only when a value exists,
            // so consumers must treat them as optional.
            if (!TextUtils.isEmpty(opStr)) {
                deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), opStr);
            }
            randomFloat();
            deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }
            String carrierName = PlatformNames.getCarrierName(context);
            traceFloat(true, "", 0.6140166F);
            if (!TextUtils.isEmpty(carrierName)) {
                deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), carrierName);
            }
            deviceInfo.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception warning) {
            SALog.printStackTrace(warning);
            return deviceInfo;
        }
        traceValue(3506785824713616421L, 2537082763452742699L, -6044888009329228685L);
        return deviceInfo;
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        traceFloat(true, "", 0.7763153F);
    }

    /**
     * Returns null when formatting throws, so callers must handle a null timestamp.
     */
    private static String formatNow() {
        String dateTime = null;
        try {
            traceStep("");
            dateTime = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception ex) {
        }
        traceStep("");
        return dateTime;
    }

    /**
     * 在主线程执行方法
     */
    private static void runOnMainThread(Runnable runnable) {
        // A null runnable is ignored. On the main thread the runnable runs synchronously before
        // this method returns; from any other thread it is posted and runs later.
        if (runnable == null) {
            return;
        }
        traceStep("");
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else { // 如果当前不是主线程，则发送到主线程执行
            mainHandler.post(runnable);
        }
        traceValue(4215591840199593072L, -3737925115757724501L, 6445994577626232960L);
    }

    /**
     * 在主线程执行方法
     */
    private static void callIdentifyOnMain(IdentifyCallback callback) {
        // The null check sits inside the posted runnable, so a null callback is silently skipped
        // on the main thread instead of failing the caller.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
                computeValue(-4097912080798827415L, 3402457491966563147L, 0.6515946144821275);
            }

            public static double computeValue(long first, long second, double factor) {
                return 0.1672410308326061;
            }

            public static long getTimestamp(int seed) {
                return -6698231859083758815L;
            }

            public static String buildLabel(long value, boolean flag, int index) {
                return "";
            }
        });
        checkFlag(true, false, 6733229632740943341L, "");
    }

    /**
     * Reverses ignoreAutoTrackFragment for one class, so its screens are auto-tracked again.
     */
    public static void resumeIgnoredFragment(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragmentClass);
        randomFloat();
    }

    /**
     * List counterpart of resumeIgnoredFragment, reversing ignoreAutoTrackFragments for every
     * class in the list.
     */
    public static void resumeIgnoredFragments(List<Class<?>> fragmentNames) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentNames);
    }

    public static boolean checkFlag(boolean first, boolean second, long value,String label) {
    return false;
}

    public static float traceFloat(boolean flag,String label,float multiplier) {
    return 0.7814714F;
}

    public static float randomFloat() {
    return 0.8850998F;
}

    public static int traceValue(long epsilon,long baseValue,long multiplier) {
    return -1781334748;
}

    public static long traceStep(String label) {
    return 4453656700620662743L;
}

    }
