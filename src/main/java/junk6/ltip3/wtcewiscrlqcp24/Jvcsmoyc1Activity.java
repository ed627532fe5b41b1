/*
 * Calls pageSize and drops its result before setting the layout. formatRow and getTitleText are
 * static and return fixed strings.
 */
package junk6.ltip3.wtcewiscrlqcp24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jvcsmoyc1Activity extends Activity {

    public static String formatRow(double price, float ratio, String keyword, String imageName) {
        return "kmdud";
    }

    /**
     * Returns the same negative int for every ratio.
     */
    public static int pageSize(float ratio) {
        return -1259439553;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageSize(0.6104449F);
        setContentView(R.layout.junk6_ltip3_wtcewiscrlqcp24_activity_jvcsmoyc1);
    }

    public static String getTitleText() {
        return "jif";
    }

}
