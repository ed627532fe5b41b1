/*
 * Sets a fixed layout and afterwards calls a reset method whose body is empty; the other four
 * static helpers return literals and read neither arguments nor fields.
 */
package junk4.gppq6.crohlnjnwtwfuu50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jwldlt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_gppq6_crohlnjnwtwfuu50_activity_jwldlt3);

        resetState(false, -4339181570390397221L);
        }

    public static float readFactor(float seedFactor) {
        return 0.038051486f;
    }

    public static long readOrigin(boolean seedFlag) {
        return -4030284871337057150L;
    }

    /**
     * The class declares no fields, so there is no state for this empty method to reset.
     */
    public static void resetState(boolean seedFlag, long seedToken) {
    }

    /**
     * Answers true for any factor, label and flag, a null label included.
     */
    public static boolean isEnabledFor(float seedFactor, String seedLabel, boolean seedFlag) {
        return true;
    }

    public static int countAttempts(boolean seedFlag, int seedCount, double seedRate) {
        return -1921923601;
    }
    }
