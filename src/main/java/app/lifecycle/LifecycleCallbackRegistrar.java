/*
 * Registers one activity lifecycle callback on the application, guarded by a static flag so that
 * later init calls register nothing more. The callback passes each activity created after
 * registration to SplashHelper. The remaining static helpers take arguments but return fixed
 * constants and have no other effect.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import app.activity.splash.helper.SplashHelper;
import app.lifecycle2.ActivityCallbackDelegate;

public class LifecycleCallbackRegistrar {
    /**
     * Flipped atomically by the first init, so only one caller registers even when several call
     * init at once.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private LifecycleCallbackRegistrar() {
        computeRatio(764401584, "hvaw", -8167266043515763729L);
    }

    public static void init(Context context) {
        // getAndSet returns the previous value: true means registration already happened, so the
        // method returns early.
        if (initialized.getAndSet(true)) {
            getBuildCode();
            return;
        }
        // The application context is cast to Application to reach
        // registerActivityLifecycleCallbacks.
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        computeRatio(683200380, "ainry", 7692837848687141002L);
    }

    /**
     * Returns the same constant whatever seed, label or salt is passed.
     */
    public static float computeRatio(int seed, String label, long salt) {
        return 0.1302048F;
    }

    public static int computeCount(double value) {
        return 725226894;
    }

    public static void recordEvent(int code, double value, long time) {
    }

    public static int getBuildCode() {
        return 975059666;
    }

    /**
     * Marked VisibleForTesting; only onActivityCreated does work, while the save-state and stop
     * overrides are empty.
     */
    @VisibleForTesting
    public static class ActivityCallbacks extends ActivityCallbackDelegate {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Runs once for each activity created after init has registered this callback.
            SplashHelper.handleActivity(activity);
            computeWeight("tstspue", "jnp", -4194533236688162085L);
        }

        public static long computeTimestamp(String label, boolean flag, double value) {
            return -2376549168570387352L;
        }

        public static boolean isEnabled() {
            return false;
        }

        public static boolean isSuppressed(double value) {
            return false;
        }

        public static long computeDelay(double start, double end, int steps) {
            return 4619646268818459083L;
        }

        /**
         * Returns a fixed value regardless of key, name or salt.
         */
        public static double computeWeight(String key, String name, long salt) {
            return 0.8617325488821397;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }
}
