package junk1.il3.yrwxkg19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dtrktfb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_il3_yrwxkg19_activity_dtrktfb5);
        sampleRate();
    }
    /**
     * Ignores every argument, so a null label or any threshold gives the same float.
     */
    public static float scaleRatio(int index, int threshold, String label, float delta) {
        return 0.84677684F;
    }
    /**
     * Returns the constant whether enabled is true or false.
     */
    public static double weightFactor(boolean enabled) {
        double base = 0.312491857932652;
        return base;
    }
    public static long readTimestamp() {
        long stamp = -5500260774375873768L;
        return stamp;
    }
    /**
     * Called from onCreate after the layout is set; the value is not stored anywhere.
     */
    public static double sampleRate() {
        double rate = 0.3905610221092498;
        return rate;
    }
}
