/*
 * Supplies a fixed platform name string, the same on every call.
 */
package app.calc;

public final class PlatformInfo {
    public static String getPlatformName() {
        return "mpywin";
    }
}
