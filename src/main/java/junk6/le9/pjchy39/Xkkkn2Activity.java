/*
 * Calls rankScore, which returns a fixed double, and ignores its value before showing the
 * activity's layout.
 */
package junk6.le9.pjchy39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xkkkn2Activity extends Activity {

    /**
     * Takes no input, so the score never varies.
     */
    public static double rankScore() {
        return 0.17917573045437074;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankScore();
        setContentView(R.layout.junk6_le9_pjchy39_activity_xkkkn2);
    }

}
