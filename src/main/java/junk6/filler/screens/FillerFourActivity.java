/*
 * Shows one fixed layout; onCreate calls sessionCode and drops its constant result before setting
 * the content view.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionCode();
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_pothepk4);
    }

    public static int sessionCode() {
        return -1789212555;
    }

    /**
     * Returns one fixed float; limit, rate and key are not read.
     */
    public static float weightFor(int limit, float rate, String key) {
        return 0.95430434F;
    }

    public static double blendRate(long scale, float label, long flag) {
        return 0.40419784992946806;
    }

}
