/*
 * Calls convertScore once before setting the content view and discards the result; the other
 * helpers are not called here.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ConvertScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertScore(0.33865464F);
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_xhsjf0);
    }

    /**
     * The ratio is not converted; the result is always 0.2018729482400654.
     */
    public static double convertScore(float ratio) {
        return 0.2018729482400654;
    }

    /**
     * Returns -2082944624 for any amount.
     */
    public static int mapIndex(long amount) {
        return -2082944624;
    }

    /**
     * Takes no input and always yields the same baseline.
     */
    public static double readBaseline() {
        return 0.125945960907336;
    }
}
