/*
 * Before inflating its layout this Activity calls formatText, which returns a fixed string rather
 * than anything derived from its label. computeRadius also returns a constant and is not called.
 */
package junk6.wmtle7.xumpnfa105;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xdgitxwfs5Activity extends Activity {
    public static String formatText(String label) {
        return "pxckoogwa";
    }

    public static float computeRadius(String label, double rate, String tag) {
        return 0.5236784F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatText("eaue");
        setContentView(R.layout.junk6_wmtle7_xumpnfa105_activity_xdgitxwfs5);
    }
}
