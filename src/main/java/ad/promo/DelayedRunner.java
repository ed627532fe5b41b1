package ad.promo;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs delayed work on the main thread.
 */
public class DelayedRunner extends Handler {

    public DelayedRunner() {
        super(Looper.getMainLooper());
    }
}
