/*
 * On creation, calls ratioDefault and discards the returned constant, then sets the layout;
 * measureCount likewise returns one fixed int for any value and count.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mobfrjqs11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioDefault();
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_mobfrjqs11);
    }

    public static int measureCount(final double value, final long count) {
        return 524977241;
    }

    public static float ratioDefault() {
        return 0.21619111F;
    }
}
