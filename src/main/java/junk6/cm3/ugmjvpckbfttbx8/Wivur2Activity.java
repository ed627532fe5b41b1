/*
 * Calls stampValue, which returns a fixed long that is discarded, and then sets the Activity's
 * layout.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wivur2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampValue();
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_wivur2);
    }

    public static long stampValue() {
        return -7973400777361352041L;
    }
}
