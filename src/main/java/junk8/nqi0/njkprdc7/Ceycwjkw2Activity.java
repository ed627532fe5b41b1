/*
 * Calls logMessage with literal values before setting the layout, but logMessage's body is empty,
 * so nothing is written. checkEligibility returns false and describeMode a fixed string, each
 * ignoring its parameters.
 */
package junk8.nqi0.njkprdc7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ceycwjkw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The literals follow the float, long, double, String parameter order, which is why the
        // first two carry the F and L suffixes.
        logMessage(0.50713766F, -9131783397206268817L, 0.8660830245634522, "jgnnx");
        setContentView(R.layout.junk8_nqi0_njkprdc7_activity_ceycwjkw2);
    }

    public static boolean checkEligibility(int input0, int input1, int input2, String input3) {
        return false;
    }

    public static String describeMode(double input0, float input1) {
        return "xwwwshbyt";
    }

    public static void logMessage(float input0, long input1, double input2, String input3) {
        
    }
}
