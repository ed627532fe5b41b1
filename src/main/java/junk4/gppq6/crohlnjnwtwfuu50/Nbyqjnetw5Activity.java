/*
 * Inflates a fixed layout and then reads a multiplier; all three static helpers are stateless and
 * return constants regardless of input.
 */
package junk4.gppq6.crohlnjnwtwfuu50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nbyqjnetw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gppq6_crohlnjnwtwfuu50_activity_nbyqjnetw5);

        readMultiplier();
        }

    public static double readMultiplier() {
        return 0.34115581393521477;
    }

    /**
     * Reports false even for an empty or null label, since the label is never inspected.
     */
    public static boolean isBlank(String seedLabel) {
        return false;
    }

    public static float readWeightRatio(long seedToken, boolean seedFlag, boolean seedToggle, double seedRate) {
        return 0.059879124f;
    }
    }
