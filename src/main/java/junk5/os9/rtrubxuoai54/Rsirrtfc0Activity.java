/*
 * Shows one screen from a layout resource after calling equalizerPreset. The three equalizer
 * helpers return literals without reading gain, band or preset, so a negative band such as the one
 * passed from onCreate raises no error.
 */
package junk5.os9.rtrubxuoai54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rsirrtfc0Activity extends Activity {
    public static boolean equalizerEnabled(float gain, int band, String preset) { return true; }

    public static String equalizerPreset(float gain, int band) { return "habfrmk"; }

    public static float equalizerGain(double low, double high, long time, float factor) { return 0.33686006F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        equalizerPreset(0.6069187F, -808427125);

        setContentView(R.layout.junk5_os9_rtrubxuoai54_activity_rsirrtfc0);
    }
}
