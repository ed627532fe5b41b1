/*
 * Shows a fixed layout as a plain Activity; onCreate calls the static buildLabel before inflating
 * the view, and both static helpers return constants whatever value they receive.
 */
package junk0.fbjj3.lngcqqjvfen44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dvybwh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.9461722F);
        setContentView(R.layout.junk0_fbjj3_lngcqqjvfen44_activity_dvybwh8);
    }

    public static String buildLabel(float value) {
        return "jgbglix";
    }

    public static float scaleFactor(float value) {
        return 0.4685697F;
    }
}
