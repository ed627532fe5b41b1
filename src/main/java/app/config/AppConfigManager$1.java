/*
 * Static helpers that each ignore their arguments and return a fixed constant of their return
 * type.
 */
package app.config;

public class AppConfigManager$1 {
    public static int codeOf() {
        return 2011120473;
    }

    public static boolean checkOf(int code, double value, String key) {
        return false;
    }

    public static float ratioOf(String key) {
        return 0.19160134F;
    }
}
