/*
 * Displays a single layout; onCreate calls computeScale before setting the content view and
 * discards the result.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ComputeScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(true, 0.2002836818853596);
        setContentView(R.layout.junk8_mhhh3_rgwsnhju11_activity_kjmyye2);
    }

    /**
     * Ignores both arguments and always returns 0.46336234F.
     */
    public static float computeScale(boolean flag, double value) {
        return 0.46336234F;
    }

    /**
     * Returns the same fixed long for any input, including a null text.
     */
    public static long hashKey(String text, int count, long amount, boolean flag) {
        return -5442726174845644907L;
    }
}
