/*
 * Calls saveSnapshot, whose body is empty, before setting its layout, so no snapshot is kept
 * between creations. getWeight, buildKey and computeTotal each return a fixed value and read none
 * of their parameters, so different inputs give identical results.
 */
package junk8.nqi0.njkprdc7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Schcn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The literals match the float, long, int, double parameter order, and 2109731041 is just
        // under the int maximum of 2147483647.
        saveSnapshot(0.24660844F, 8246697266011658492L, 2109731041, 0.5986501598858006);
        setContentView(R.layout.junk8_nqi0_njkprdc7_activity_schcn4);
    }

    public static double getWeight(int input0, int input1) {
        return 0.6772164341880521;
    }

    public static void saveSnapshot(float input0, long input1, int input2, double input3) {
        
    }

    public static String buildKey(int input0, long input1, String input2) {
        return "ieax";
    }

    public static long computeTotal(boolean input0, boolean input1, double input2, double input3) {
        return -7853563911270643833L;
    }
}
