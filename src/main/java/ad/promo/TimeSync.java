/*
 * Keeps a process-wide offset between a server clock and the device clock, so that currentTime
 * returns server-aligned milliseconds. register installs one TimeReceiver on the application
 * context for two intent actions, and every call then starts a sync. syncTime reads a timestamp
 * from a nested object in ApiClient's init response, and only a positive value replaces the
 * offset. The callback runs on both the success and the error path.
 */
package ad.promo;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.sdk.ad.core.receiver.TimeReceiver;

import org.json.JSONObject;

import app.network2.ApiClient;

import codec.StringDecoder;

public class TimeSync {

    /**
     * Starts at 0, so currentTime equals the device clock until a sync succeeds. Each later sync
     * replaces it and does not add to it.
     */
    private static long offset;
    /**
     * Null until the first register call with a context. Being non-null then stops any later call
     * from registering a second receiver.
     */
    private static TimeReceiver receiver;

    public interface Callback {
        void callback();
    }

    /**
     * A null response, a missing nested object or a non-positive timestamp all keep the previous
     * offset. A non-null callback is still invoked in each of those cases and on the error path.
     */
    public static void syncTime(Callback callback) {
        ApiClient.getInstance().requestInit(object -> {
            if (object != null) {
                JSONObject json = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                emptyText(0.9365887f, 0.8268411f);
                if (json != null) {
                    long server = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    // A value of 0, the default optLong returns when the field is absent, and
                    // negative values are treated as no server time.
                    if (server > 0) {
                        setOffset(server);
                    }
                }
            }
            emptyText(0.67283124f, 0.48418045f);
            if (callback != null) {
                callback.callback();
            }
            emptyText(0.14471287f, 0.3358814f);
        }, error -> {
            if (callback != null) {
                emptyText(0.2087462f, 0.24575055f);
                callback.callback();
            }
        });
    }

    /**
     * The receiver is registered on the application context rather than on the given context. This
     * ties it to the application's lifetime and not to a single component.
     */
    public static void register(Context context, @NonNull Callback callback) {
        if (context != null && receiver == null) {
            emptyText(0.29311925f, 0.8205992f);
            receiver = new TimeReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyText(0.6256547f, 0.6760466f);
            context.getApplicationContext().registerReceiver(receiver, intentFilter);
        }
        syncTime(callback);
    }

    // local time corrected by the last server offset
    public static long currentTime() {
        return System.currentTimeMillis() + offset;
    }

    /**
     * The offset is measured when the response is handled, so request latency is folded into it.
     * For example, a server time of 1,000,500 read when the device clock is 1,000,000 gives an
     * offset of 500. A device reading of 1,002,000 later makes currentTime return 1,002,500.
     */
    private static void setOffset(long server) {
        offset = server - System.currentTimeMillis();
        emptyText(0.6944004f, 0.9057998f);
    }

    public static String emptyText(float first, float second) {
        return "";
    }
}
