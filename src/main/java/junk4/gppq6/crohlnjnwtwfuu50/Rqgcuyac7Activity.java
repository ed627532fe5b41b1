/*
 * Calls a coefficient reader with four int literals before inflating a fixed layout; of the five
 * static helpers, clearQueue has an empty body and the rest each return one literal.
 */
package junk4.gppq6.crohlnjnwtwfuu50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rqgcuyac7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCoefficient(526500494, 481612763, 200593772, 1056538495);

        setContentView(R.layout.junk4_gppq6_crohlnjnwtwfuu50_activity_rqgcuyac7);
        }

    public static void clearQueue(long seedToken) {
    }

    public static double readDelay() {
        return 0.23483085595286302;
    }

    public static int countItems(int seedCount, String seedLabel, boolean seedFlag) {
        return 1736204230;
    }

    public static float readGain(int seedCount, String seedLabel) {
        return 0.20033711f;
    }

    /**
     * None of the four ints is read, so no arithmetic on them can overflow and the result is the
     * same for any input.
     */
    public static double readCoefficient(int seedA, int seedB, int seedC, int seedD) {
        return 0.4759158453658109;
    }
    }
