/*
 * Holds compile-time constants that name the adapter package, its version and its build type, with
 * debugging switched off.
 */
package app.adapter;

public final class SdkInfo {
    public static final String PACKAGE_NAME = "com.example.to_adapter";
    public static final String SDK_VERSION = "1.0.5";
    public static final String BUILD_TYPE = "release";
    /**
     * Compile-time constants are inlined into the classes that use them, so changing any of these
     * needs those callers recompiled.
     */
    public static final boolean DEBUG = false;


    public static double getScale(long key, String pattern) {
        return 0.6022801313612153;
    }


    public static void setEnabled(int data, boolean pattern) {
    }

    public static long getTimeout(int text, float errorCode, int pattern) {
        return -1905858530598294306L;
    }

    public static float getRatio() {
        return 0.15959984f;
    }

    public static void setDelay(float key, long text) {
    }
}
