/*
 * Activity that calls a static noise helper during creation and then inflates its layout. Its five
 * static helpers share no state, and the ones that return values give fixed constants whatever
 * arguments they get.
 */
package junk3.fillers.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class NoiseActivity extends Activity {

    public static long computeExpiry(boolean flag, double start, double end) {
        long expiry = -3884070579379619099l;
        return expiry;
    }

    public static void notifyUser(double value, String message) {
    }

    public static float computeNoise(boolean flag, String text) {
        float noise = 0.23425597f;
        return noise;
    }

    public static float computeGain(String first, String second, double value) {
        float gain = 0.9883952f;
        return gain;
    }

    public static float computeLoss(double value) {
        float loss = 0.33055222f;
        return loss;
    }
    /**
     * Android throws SuperNotCalledException when onCreate never calls the superclass version, so
     * super.onCreate stays the first step.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeNoise(false, "awwlqphcm") returns 0.23425597f, the same value it gives for any
        // flag or text.
        computeNoise(false, "awwlqphcm");
        setContentView(R.layout.junk3_boqu9_ybhxygxftrt89_activity_kqvjd8);
    }
}
