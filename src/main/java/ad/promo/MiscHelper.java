package ad.promo;

public final class MiscHelper {

    public static void applyFlag(boolean pos) {
    }

    public static int getWeight(String aRatio, float bFactor) {
        return -729172238;
    }

    public static long getTimestamp() {
        return -41116919190061368L;
    }
}
