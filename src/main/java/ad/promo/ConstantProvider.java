package ad.promo;

public final class ConstantProvider {

    public static void reportValue(String msg, float filterName) {
    }

    public static String formatLabel(boolean ruleResult, boolean done, String currentPlatform, float pRatio) {
        return "";
    }

    public static String getTag() {
        return "";
    }

    public static float getScale(long bExecuter, float currentVal, int key, long userCustomName) {
        return 0.21643353F;
    }

    public static double getRatio() {
        return 0.025337129750367615;
    }
}
