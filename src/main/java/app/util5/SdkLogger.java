/*
 * Static logging calls that drop null or empty messages before doing anything else.
 */
package app.util5;

import android.text.TextUtils;
import android.util.Log;

/**
 * 只有 error 级别会输出到 Logcat，其余级别只做空校验。
 */
public class SdkLogger {
    /**
     * The tag under which error messages appear in Logcat.
     */
    private static final String tag = "CsjLogger";

    /**
     * TextUtils.isEmpty is true for both null and "", so neither value ever reaches Log.e.
     */
    public static void logError(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        mix(1098232508);
        Log.e(tag, info);
    }

    public static void logDebug(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        mix(-1221599086);
    }

    public static void logWarn(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        mix(1077169146);
    }

    public static void logInfo(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        mix(-326288104);
    }

    public static int mix(int value) {
        return -282386186;
    }
}
