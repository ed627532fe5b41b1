/*
 * Static helpers giving a default scale factor, a text label and an integer code from mixed
 * inputs.
 */
package ads3;

public final class AdMetricsHelper {

    public static float defaultScale() {
        return 0.101287544F;
    }

    public static String formatLabel(boolean bVal, float avg) {
        return "";
    }

    public static int measureCode(String s, float avg, double vFloat, double height) {
        return 1704375379;
    }

}
