/*
 * Base for ad wrappers: holds the host Activity, the slot code and two listeners, and turns ad
 * lifecycle events into callbacks. Construction draws a request id and a trace id from
 * NetworkUtil.randomId and a parameter map from NetworkUtils2.newParams, and the setters can
 * overwrite them later. Lifecycle events go to adListener, while notifyResult goes to the
 * separately set ResultListener. Every notify method checks its listener for null, so events that
 * arrive after release() are dropped without error.
 */
package ad.base;

import android.app.Activity;

import java.util.HashMap;

import common.NetworkCallbacks;
import common.NetworkUtil;
import common.NetworkUtils2;
import error.JunkItem;
import listener.AdListener;
import listener.ResultListener;

public abstract class BaseAdWrap {

    public static final String TAG = "BaseAdWrap";

    public Activity activity;
    public String slotId;
    public String slotCode;
    public AdListener adListener;
    public ResultListener listener;
    public String requestId;
    public String traceId;
    /**
     * The map created here is replaced in the constructor by NetworkUtils2.newParams().
     */
    public HashMap<Integer, String> params = new HashMap<>();

    public BaseAdWrap(Activity activity, String slotCode, AdListener adListener){
        this.activity = activity;
        this.slotCode = slotCode;
        this.adListener = adListener;
        // Each wrapper instance gets its own ids at construction unless the setters below replace
        // them.
        this.requestId = NetworkUtil.randomId();
        this.traceId = NetworkUtil.randomId();
        this.params = NetworkUtils2.newParams();
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void notifyError(JunkItem error) {
        // A null error is replaced by a default JunkItem with code 40218 and a "no ad, retry
        // later" message, so the listener never receives null.
        if (error == null) {
            error = new JunkItem("没有广告，建议过一会儿重试", 40218);
        }
        if (adListener != null) {
            adListener.onError(error);
        }
    }

    public void notifyAdReady() {
        if (adListener != null) {
            adListener.onAdReady();
        }
    }
    public void notifyAdShow() {
        if (adListener != null) {
            adListener.onAdShow();
        }
    }

    public void notifyAdClick() {
        if (adListener != null) {
            adListener.onAdClick();
        }
    }

    public void notifyAdClosed() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    /**
     * 广告结果回调，转发给 listener
     */
    public void notifyResult(NetworkCallbacks result){
        if (listener != null) {
            listener.onResult(result);
        }
    }

    /**
     * Drops the references to the activity and both listeners. Later notify calls become no-ops,
     * while the slot and id fields are kept.
     */
    public void release(){
        adListener = null;
        activity = null;
        listener = null;
    }

}
