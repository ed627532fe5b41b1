/*
 * Shows one fixed layout; onCreate calls codeForValue, drops the returned int, and sets the
 * content view.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeForValue(0.10448049553655148);
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_jhyurjjbv2);
    }

    /**
     * Empty body; nothing is applied.
     */
    public static void applyDuration(long power) {
    }

    public static int codeForValue(double duration) {
        return 1139898300;
    }

}
