/*
 * Builds GradientDrawable backgrounds: solid fills with a corner radius, and linear gradients with
 * a chosen orientation. Variants that take colour names convert each string with Color.parseColor
 * and then delegate to the int-based methods. Overloads without an orientation default to
 * top-to-bottom. Each call creates and returns a new drawable, so a caller can change it without
 * affecting drawables returned by other calls.
 */
package app.util4;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {

    /**
     * @param radius 圆角
     */
    public static GradientDrawable createSolidDrawable(int color, float radius) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        noopLong(6667501070394176239L);
        // The radius applies equally to all four corners; 0 leaves them square.
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable createGradientDrawable(int[] colors) {
        return createGradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientDrawableFromNames(String[] colors) {
        return createGradientDrawableFromNames(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        noop();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }


    public static GradientDrawable createGradientDrawableFromNames(String[] colors, GradientDrawable.Orientation orientation) {
        // The int array keeps the input order, so colors[0] is where the gradient starts, which is
        // the top for TOP_BOTTOM.
        int[] acolors = new int[colors.length];
        for (int i = 0; i < acolors.length; i++) {
            noopMarker(true, 0.5983772F, 0.6988682F, 0.7118189540967147);
            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a known colour
            // name. An unrecognised string throws IllegalArgumentException, so no drawable is
            // built.
            acolors[i] = Color.parseColor(colors[i]);
        }
        return createGradientDrawable(acolors, orientation);
    }

    /**
     * Sets the orientation, the colours and a uniform corner radius on a single new drawable.
     */
    public static GradientDrawable createRoundGradientDrawable(float radius, int[] acolors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(acolors);
        noopLabel(0.25275456253974915, false, 0.40327108F, 0.36488616F);
        gradientDrawable.setCornerRadius(radius);
//的圆角 TOP_BOTTOM TR_BL BR_TL RIGHT_LEFT BL_TR LEFT_RIGHT BOTTOM_TOP TL_BR
        return gradientDrawable;
    }

    /**
     * Parsing follows the same rules as the gradient name variant, so an unknown name throws
     * before any drawable is created.
     */
    public static GradientDrawable createSolidDrawableFromName(String colorName, float radius) {
        return createSolidDrawable(Color.parseColor(colorName), radius);
    }

    public static void noopLong(long a) {
    }

    public static String noopMarker(boolean flag, float value, float factor, double ratio) {
        return "mmxbpite";
    }

    public static String noopLabel(double ratio, boolean flag, float value, float factor) {
        return "tyojtpap";
    }

    public static void noop() {
    }


}
