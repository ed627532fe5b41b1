/*
 * Release-build constants with debugging disabled, plus two helpers that ignore their arguments
 * and return fixed values.
 */
package qlib.config;

public final class KsSdkConfig {

    public static final String PACKAGE_NAME = "qlib.core.kssdk";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;

    public static String stubLabel(int index, boolean inline, String label, float value) {
        return "jns";
    }

    public static float stubFloat(boolean inline, long timestamp, boolean flag) {
        return 0.16885221f;
    }
}
