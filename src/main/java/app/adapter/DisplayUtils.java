/*
 * Converts dp values to pixels with the display density and reads the screen width in pixels, both
 * taken from the resources of the given context.
 */
package app.adapter;

import android.content.Context;

public class DisplayUtils {
    /**
     * @param context 传入上下文获取当前屏幕密度
     * @param dpValue 屏幕dp
     */
    public static int dp2px(final Context context, final float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 5dp at
        // density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * @param context 上下文
     * @return 当前屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Full display width in physical pixels, as reported by the display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static long calcDuration(float minRate, float rateAdjustment, long startRevenue, long endRevenue) {
        return 15420251887227947L;
    }

    public static String buildLabel(long revenue, float count) {
        return "dibnkyou";
    }

    public static int parseFlags(float count, String processedLabel, int calculatedDuration) {
        return -236728543;
    }

    public static String computeRatio(long revenue, double startRate, double endRate) {
        return "fdhdugxw";
    }
}
