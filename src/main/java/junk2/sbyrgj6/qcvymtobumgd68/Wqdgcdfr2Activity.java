/*
 * Inflates the layout, then calls computeGrade with literal arguments. computeGrade returns one
 * fixed float regardless of area, value, y or weight, so a null weight string causes no exception.
 */
package junk2.sbyrgj6.qcvymtobumgd68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wqdgcdfr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sbyrgj6_qcvymtobumgd68_activity_wqdgcdfr2);
        
            computeGrade(0.40555044947155117, -1778125664, 4165262228309308512L, "dcf");
    }

    public static float computeGrade(double area, int value, long y, String weight) {
        return 0.79104066F;
    }
}
