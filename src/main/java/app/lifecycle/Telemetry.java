/*
 * Static stubs: the getters return fixed constants, and flush and reset do nothing.
 */
package app.lifecycle;

public final class Telemetry {
    public static int getCounter() {
        return 1212585114;
    }

    public static void flush() {
    }

    public static long getTimestamp() {
        return 1265321084312935625L;
    }

    public static void reset() {
    }
}
