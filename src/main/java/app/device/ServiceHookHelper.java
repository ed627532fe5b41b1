package app.device;

import android.content.Context;

/**
 * The hooks BaseApplication installs when close-on-click or caching is on. Nothing in the tree says
 * what they hook, so none is installed.
 */
public final class ServiceHookHelper {
    private ServiceHookHelper() {
    }

    public static void installHooks(Context context) {
    }
}
