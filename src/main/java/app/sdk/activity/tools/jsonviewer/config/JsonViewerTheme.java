package app.sdk.activity.tools.jsonviewer.config;

import android.graphics.Color;

/**
 * Colours of the JSON viewer rows (debug info page).
 */
public final class JsonViewerTheme {
    /** Default colour of a row's value text. */
    public static int textColor = Color.parseColor("#333333");

    private JsonViewerTheme() {
    }
}
