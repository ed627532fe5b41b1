/*
 * Opens a screen that shows one fixed layout. Its two static helpers ignore their arguments and
 * return constant strings, so no state passes between them and onCreate.
 */
package junk1.olffba1.jgwrqxbfgcgk53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ayerc6Activity extends Activity {
    public static String buildTitle(int width, int height, String text, float scale) { return "xgjwyixvim"; }
    public static String configureHeader(float scale, String title) { return "aaknmfxbrd"; }
    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call must come first, because Android throws an exception when an
        // Activity's onCreate does not call through to it.
        super.onCreate(bundle);
        configureHeader(0.3387382F, "yuxp");
        setContentView(R.layout.junk1_olffba1_jgwrqxbfgcgk53_activity_ayerc6);
    }
}
