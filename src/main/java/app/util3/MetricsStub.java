/*
 * Static helpers that ignore their arguments: three return a fixed numeric constant on every call,
 * and reportEvent returns without doing anything.
 */
package app.util3;

public final class MetricsStub {

    public static double sampleRate(float baseRate, boolean isSampled) {
        return 0.5015364701067045;
    }

    public static float toFloatRatio(long value) {
        return 0.81015325f;
    }

    public static float scaleValue(int multiplier, double sampledValue) {
        return 0.22282702f;
    }

    public static void reportEvent(long value, int code, String message) {
        // Stub: no-op
    }
}
