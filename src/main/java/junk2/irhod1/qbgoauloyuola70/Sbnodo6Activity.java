/*
 * Displays a fixed layout; onCreate first calls weightValue and ignores the float it returns.
 * sizeRatio, like weightValue, returns a constant whatever its arguments.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sbnodo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        weightValue(0.912370362039474);
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_sbnodo6);
    }


    public static float weightValue(double value) {

        return 0.45747846F;
    }


    public static double sizeRatio(int count, boolean flag) {

        return 0.5155104050225097;
    }

}
