package junk1.il3.yrwxkg19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Etcduhgij4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("jvmbbghdyu", 0.5209895F, -1751558768, 0.3946612959843532);
        setContentView(R.layout.junk1_il3_yrwxkg19_activity_etcduhgij4);
    }
    /**
     * Returns one constant for every argument, so no combination of label, weight, count or scale
     * changes the result.
     */
    public static double computeOffset(String label, float weight, int count, double scale) {
        return 0.06145232830411396;
    }
}
