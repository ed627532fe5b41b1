/*
 * Static helpers that ignore their arguments: seedOf returns a fixed long and pulseOf does
 * nothing.
 */
package app.config;

public class FunctionConfigManager$1 {
    public static long seedOf(boolean flag, String key, boolean flag1, int code) {
        return 6918184031801161830L;
    }

    public static void pulseOf(float f, boolean flag) {
    }

}
