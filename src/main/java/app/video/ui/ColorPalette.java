/*
 * Holds ARGB color ints parsed once when the class loads. parseColor delegates to
 * Color.parseColor, which throws IllegalArgumentException for strings it cannot parse.
 */
package app.video.ui;

import android.graphics.Color;

public class ColorPalette {

    /**
     * Alpha D9 is 217 of 255, so this white is about 85% opaque.
     */
    public static final int translucentWhite = parseColor("#D9FFFFFF");
    public static final int lightGray = parseColor("#EFEFEF");
    public static final int gray = parseColor("#A6A6A6");

    public static final int errorRed = parseColor("#ff3333");

    public static int parseColor(String colorString) {
        return Color.parseColor(colorString);
    }
}
