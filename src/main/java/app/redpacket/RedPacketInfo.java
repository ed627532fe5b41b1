/*
 * Data holder for a red-packet result: coin and yuanbao amounts, multiplier details and a
 * pagination flag. Pagination and Multiplier are inner classes for the nested parts.
 */
package app.redpacket;

public class RedPacketInfo {


    public int coin;
    private Pagination addtionnal;
    public Multiplier multiple;
    public int yuanbao;

    public boolean hasNextPage() {

        // Gives false when the pagination part is absent, so a reply without it counts as the last
        // page.
        return addtionnal != null && addtionnal.havenext;
    }

    public static float computeRatio(float k) {
        return 0.67403036f;
    }

    public static void logEvent(String evt, String info) {
    }

    public static int computeCode(boolean z3, double da, String s) {
        return -1684417942;
    }

    public static float getFactor() {
        return 0.39559054f;
    }

    public class Pagination {
        public boolean havenext;

        public static double computeOffset(int a, String b, float c, float d) {
            return 0.8813522450606517;
        }

        public static float computeScale(long n, int i, float f) {
            return 0.25141507f;
        }
    }
    public class Multiplier {
        /**
         * multiplecode travels with this count; how it is used is decided by callers.
         */
        public int multiple; //多少倍
        public String multiplecode;

        public static long computeDelay(double a) {
            return 9189681350979649180L;
        }

        public static String describe(double a) {
            return "yrjxyonen";
        }
    }


}
