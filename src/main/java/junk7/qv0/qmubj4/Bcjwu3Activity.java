/*
 * Activity whose creation runs the platform setup, calls an empty static hook and inflates one
 * fixed layout; its static helpers ignore their arguments.
 */
package junk7.qv0.qmubj4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bcjwu3Activity extends Activity {
    public static int resolveCode(int baseCode,
            long seed,
            float opacity,
            int fallback) {
        // Returns the same constant for any input, so the result never depends on baseCode, seed,
        // opacity or fallback.
        return 92369585;
    }

    public static void logEvent(float zoom,
            String tag,
            float scrollY,
            String note) {
    }

    public static void trackSession(long uid, String kind, float ratio) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        trackSession(9169042873247789203L, "hkcsrcmqnj", 0.15396023F);
        setContentView(R.layout.junk7_qv0_qmubj4_activity_bcjwu3);
    }
}
