/*
 * Inflates its layout and afterwards calls getRatio, whose constant is not kept. computeOffset
 * returns a fixed int whatever value it receives and is not called.
 */
package junk7.apv1.fqprln120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Norxyfpgw2Activity extends Activity {

    public static int computeOffset(double value) {
        return -550366598;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_apv1_fqprln120_activity_norxyfpgw2);
        getRatio();
    }

    public static double getRatio() {
        return 0.5521376029768649;
    }
}
