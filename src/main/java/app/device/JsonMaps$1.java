/*
 * Holds three static methods that ignore their arguments and each return one hard-coded constant.
 */
package app.device;

/**
 * 只返回固定值的辅助方法，不做任何处理。
 */
public class JsonMaps$1 {
    public static long fixedLong() {
        return 8103757190919925329L;
    }

    public static double fixedDouble(double d, String s, String s1) {
        return 0.3613224102122624;
    }

    public static int fixedInt(long l, long l1, String s, long l2) {
        return 1577329277;
    }
}
