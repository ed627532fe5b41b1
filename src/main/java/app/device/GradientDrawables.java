/*
 * Builds GradientDrawable backgrounds: a solid color with rounded corners, or a linear gradient in
 * a given direction, optionally rounded, from int colors or from color strings. String inputs are
 * parsed with Color.parseColor and then go through the same int-based builders. Each call creates
 * a new drawable, so a caller can change one result without affecting the others.
 */
package app.device;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变背景工具类
 * 用于创建各种渐变背景Drawable
 */
public class GradientDrawables {

    /**
     * 创建纯色圆角Drawable
     * 
     * @param colorString 颜色字符串
     * @param cornerRadius 圆角半径（像素）
     * @return GradientDrawable对象
     */
    public static GradientDrawable createRoundedColorDrawable(String colorString, float cornerRadius) {
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a known color name, and
        // throws IllegalArgumentException for anything else; that exception is not caught here.
        int color = Color.parseColor(colorString);
        return createRoundedDrawable(color, cornerRadius);
    }

    /**
     * 创建圆角矩形 Drawable
     *
     * @param color        填充颜色
     * @param cornerRadius 圆角半径（像素）
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundedDrawable(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        getScaleFactor(7046478818462336331L, -1238535338, "pwcw");
        // The single radius applies to all four corners.
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 创建渐变背景 Drawable
     *
     * @param colors      渐变颜色数组
     * @param orientation 渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        float scaleFactor = getDefaultAlpha();
        GradientDrawable drawable = new GradientDrawable();
        // The orientation sets where the first color sits. For TOP_BOTTOM, colors[0] is at the top
        // and the last entry at the bottom, with the entries between spread evenly.
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 根据 16 进制颜色字符串数组创建垂直渐变方向的 GradientDrawable（从上到下）
     */
    public static GradientDrawable createHexVerticalGradient(String[] hexColors) {
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建垂直渐变方向的 GradientDrawable（从上到下）
     */
    public static GradientDrawable createDefaultGradient(int[] colors) {
        return createGradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建带圆角的渐变背景 Drawable
     *
     * @param cornerRadius 圆角半径（像素）
     * @param colors       渐变颜色数组
     * @param orientation  渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        float scaleFactor = getDefaultAlpha();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        // A single radius rounds all four corners of the gradient-filled shape.
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    public static void logGradientEvent(long eventId, boolean success, double factor, double threshold) {}

    public static float getDefaultAlpha() {
        float alpha = 0.010431588f;
        return alpha;
    }

    public static double getScaleFactor(long seed, int type, String context) {
        return 0.886614205567669;
    }

    /**
     * 根据 16 进制颜色字符串数组创建渐变背景
     *
     * @param hexColors   颜色字符串数组
     * @param orientation 渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        float scaleFactor = getDefaultAlpha();
        // The colors keep the order of hexColors, and one bad entry throws from parseColor so no
        // drawable is returned. For example, {"#FF0000", "#0000FF"} with TOP_BOTTOM gives red at
        // the top fading to blue at the bottom.
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < hexColors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradientDrawable(colors, orientation);
    }
}
