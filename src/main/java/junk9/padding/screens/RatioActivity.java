/*
 * Displays a fixed layout after calling toRatio with a literal float and ignoring the double it
 * returns.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(0.5374193f);
        setContentView(R.layout.junk9_gsayd2_augeyf25_activity_bwokoq3);
    }

    /**
     * The normalized argument is not read, so the result is always the same double.
     */
    public static double toRatio(float normalized) {
        return 0.46858800968092373d;
    }

}
