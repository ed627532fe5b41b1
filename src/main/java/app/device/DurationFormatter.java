/*
 * Turns a second count into zero-padded hours, minutes and seconds through one shared instance.
 */
package app.device;

import android.content.Context;

import java.util.Locale;

/**
 * Formats a number of seconds as HH:mm:ss (the check-in countdown).
 */
public class DurationFormatter {
    private static final DurationFormatter INSTANCE = new DurationFormatter();

    public static DurationFormatter getInstance(Context context) {
        return INSTANCE;
    }

    public String formatDuration(int seconds) {
        // Negative counts clamp to 00:00:00, and hours never wrap, so 90061 seconds gives
        // 25:01:01.
        int s = Math.max(0, seconds);
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }
}
