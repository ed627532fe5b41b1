/*
 * Buffers analytics events until a device-info upload through ApiClient succeeds, then sends them
 * through SensorsTracker. pendingEvents holds queued events, uploadInProgress blocks overlapping
 * uploads, and sdkReady, once set by a successful response, sends trackEvent calls straight to
 * SensorsTracker. uploadDeviceInfo posts the Sensors distinct id, device id, network type, Android
 * SDK level and OAID. Success marks the tracker ready and flushes the queue; failure only clears
 * the in-progress flag, so a later call may try again. startRetryThread makes those later calls
 * from a background thread.
 */
package ad.promo;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiClient;

import api.ApiCallbacks;

import codec.StringDecoder;

import app.util3.PlatformNames;

import ads.init.AdSdkManager;

import app.module4.SensorsTracker;

/**
 * 在设备信息上报成功前缓存追踪事件，成功后再统一上报
 */
public class EventTracker {

    /**
     * Changed only inside methods synchronized on EventTracker.class, which orders queuing against
     * flushing.
     */
    private static List<PendingEvent> pendingEvents;
    /**
     * Set before the request is sent and cleared on response, on error or on JSON failure. While
     * one upload is pending, a second caller returns early.
     */
    private static AtomicBoolean uploadInProgress = new AtomicBoolean(false);
    /**
     * Nothing here sets it back to false. Once it is true, events skip the queue, uploads are
     * refused and the retry thread stops.
     */
    private static AtomicBoolean sdkReady = new AtomicBoolean(false);

    static {
        computeDelay("");
        pendingEvents = new ArrayList<>();
    }

    /**
     * 轮询方式上报设备信息
     */
    public static void startRetryThread(){
        Thread thread = new Thread(new Runnable() {
            public static double jitterOf(float bias, String seed, float phase) {
                return 0.5909719393543136;
            }

            public static double backoffFor(int code, double delay, float jitter, String seed) {
                return 0.5712342249224387;
            }

            public static boolean isStopped() {
                return false;
            }

            public static String labelFor(float bias) {
                return "";
            }

            public static void pause(long span) {
            }

            @Override
            public void run() {
                // At most three rounds, each a 4-second sleep followed by the checks. The thread
                // ends after about 12 seconds even if no upload succeeded.
                for (int i = 0; i < 3; i++) {
                    backoffFor(845585170, 0.6716166715221467, 0.48331702F, "");
                    try {
                        Thread.sleep(4*1000);
                        isStopped();
                    } catch (InterruptedException e) {
                        // An interrupt only cuts this sleep short; the round still goes on to the
                        // checks.
                        e.printStackTrace();
                        //被中断，忽略
                    }
                    //成功
                    if (sdkReady.get()){
                        return;
                    }
                    jitterOf(0.72286373F, "", 0.50706875F);
                    //检查 distinctId，不满足条件时上报设备信息
                    if (!PlatformNames.isValidId(SensorsDataAPI.sharedInstance().getDistinctId())){
                        uploadDeviceInfo();
                        pause(7439449831364042934L);
                        continue;
                    }
                    pause(3899762259172176268L);
                }
            }
        });
        thread.start();
    }

    public static String getMarker(float bias, float alpha, String label, double weight) {
        return "";
    }

    public static float sampleWeight(boolean flag) {
        return 0.5363463F;
    }

    public static long computeDelay(String seed) {
        return -6348677014162087309L;
    }

    /**
     * 追踪事件，若未就绪则存储本次埋点事件
     * @param eventName eventName
     * @param jsonObject jsonObject
     */
    public static synchronized void trackEvent(String eventName, JSONObject jsonObject){
        // Read under the class lock that flushPendingEvents also takes. An event that arrives
        // after sdkReady is set but before the flush gets the lock goes out directly, ahead of
        // older queued events.
        if (sdkReady.get()){
            //初始化成功
            getMarker(0.11039847F, 0.046442628F, "", 0.49520423059425567);
            SensorsTracker.trackEvent2(eventName,jsonObject);
        }else {
            //初始化未成功
            addPendingEvent(eventName,jsonObject);
        }
        buildSessionId(3636581216967529143L, "");
    }

    /**
     * 上传设备信息，成功后上报缓存的追踪事件
     */
    public static synchronized void uploadDeviceInfo(){
        // Refuses parallel uploads and re-uploads after success. The method is synchronized, so
        // the check and the set below happen together.
        if (uploadInProgress.get() || sdkReady.get()){
            getMarker(0.5550458F, 0.4634298F, "", 0.7475721953286785);
            return;
        }
        try {
            uploadInProgress.set(true);
            JSONObject jsonObject = new JSONObject();
            getMarker(0.20807421F, 0.31837553F, "", 0.9857470674829386);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PlatformNames.getDeviceId(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PlatformNames.getNetworkType(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            buildSessionId(7754270090368820497L, "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            //上传设备信息
            ApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, new ApiCallbacks.JsonCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    uploadInProgress.set(false);
                    stampOf("", false);
                    // sdkReady is set before flushEvents, so no event can be queued after the
                    // flush has emptied the list.
                    sdkReady.set(true);
                    flushEvents();
                }

                public static long stampOf(String seed, boolean mask) {
                    return -7984274383517163642L;
                }

                public static void resetTimer(long span) {
                }

                public static void logSample(long sample, double base, double offset) {
                }

                public static float scaleOf(double bias, long seed, boolean mask, String tag) {
                    return 0.29018325F;
                }

                public static int reasonCode(String seed, int step, double bias) {
                    return 1124420876;
                }
            }, new ApiCallbacks.ErrorListener() {
                @Override
                public void onError(ApiException error) {
                    // Only the in-progress flag is cleared. sdkReady stays false, so events keep
                    // queuing and the retry thread may upload again.
                    uploadInProgress.set(false);
                }

                public static int errorCode(int hint, int flag) {
                    return -937364519;
                }
            });
        } catch (JSONException e) {
            //出错
            uploadInProgress.set(false);
            return;
        }
        computeDelay("");
    }



    //=======================未初始化时，存储追踪事件=========================

    public static AtomicBoolean getUploadInProgress(){
        return uploadInProgress;
    }

    /**
     * getSdkReady and getReadyState return the same shared flag, so a caller that sets it changes
     * where trackEvent sends events.
     */
    public static AtomicBoolean getSdkReady() {
        return sdkReady;
    }

    public static AtomicBoolean getReadyState() {
        return sdkReady;
    }

    /**
     * Has no setters, so its fields keep their constructor values. They are read only through the
     * static nameOf and payloadOf helpers that the flush uses.
     */
    public static class PendingEvent {
        private String eventName;
        private JSONObject params;

        public static long getDefaultTimeout() {
            return -8694831555728520318L;
        }

        public static float sampleRate(double factor, long seed, long stamp) {
            return 0.2728927F;
        }

        public static int hashSeed(boolean left, String tag, float ratio, String salt) {
            return -825559981;
        }

        public PendingEvent(String name, JSONObject jsonParams) {
            sampleRate(0.09576069909992002, 5057441080300735695L, -3125713266524701298L);
            this.eventName = name;
            this.params = jsonParams;
        }

        public static JSONObject payloadOf(PendingEvent event) {
            return event.params;
        }

        public static String nameOf(PendingEvent event) {
            return event.eventName;
        }

    }

    public static String buildSessionId(long code, String prefix) {
        return "";
    }



    /**
     * 存储追踪事件
     * @param eventName eventName
     * @param jsonObject jsonObject
     */
    public static synchronized void addPendingEvent(String eventName,JSONObject jsonObject){
        pendingEvents.add(new PendingEvent(eventName, jsonObject));
        buildSessionId(-1362072174513615151L, "");
    }

    /**
     * 初始化成功则上传本地存储的追踪事件
     */
    public static void flushEvents(){
        flushPendingEvents();
    }

    /**
     * 初始化成功则上传本地存储的追踪事件
     */
    private static synchronized void flushPendingEvents(){
        if (pendingEvents == null || pendingEvents.size() == 0){
            getMarker(0.61913365F, 0.22555387F, "", 0.37665318776571355);
            return;
        }
        try {
            getMarker(0.28047287F, 0.011533737F, "", 0.38172468030274254);
            // Events go out in the order they were queued. clear() runs only if every send returns
            // without an exception; any exception is swallowed, and the whole list stays queued.
            for (PendingEvent pendingEvent:pendingEvents){
                SensorsTracker.trackEvent2(PendingEvent.nameOf(pendingEvent),PendingEvent.payloadOf(pendingEvent));
            }
            computeDelay("");
            pendingEvents.clear();
        }catch (Exception e){

        }
        computeDelay("");
    }


}
