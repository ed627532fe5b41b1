/*
 * Sets the layout first, then calls getAngle, which returns one fixed double for any time value,
 * negative or not.
 */
package junk2.hqqm7.llrcpsfis35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dcqnh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hqqm7_llrcpsfis35_activity_dcqnh7);
        getAngle(-2319869163138635728L);
    }

    public static double getAngle(long time) {
        return 0.36769974992528953;
    }
}
