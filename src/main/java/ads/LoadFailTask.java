/*
 * Turns a splash load error into a message built from its code and message, then sends it through
 * the wrapper's failure path; SplashLoadCallback posts it through a DelayedRunner.
 */
package ads;

import com.bytedance.msdk.api.AdError;

import codec.StringDecoder;

public class LoadFailTask implements Runnable {
    public final AdError error;
    public final SplashLoadCallback callback;

    public LoadFailTask(SplashLoadCallback o, AdError e) {
        this.callback = o;
        this.error = e;
    }

    @Override
    public void run() {
        String s = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
        callback.wrapper.notifyFailure(11100, s, callback.listener);
    }
}
