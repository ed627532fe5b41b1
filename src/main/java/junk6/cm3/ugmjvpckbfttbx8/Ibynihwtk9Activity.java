/*
 * Calls labelFor with fixed arguments, discards its result and then sets the Activity's layout;
 * labelFor returns the same string whatever it is given.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ibynihwtk9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(true, true, "drumogkdjw", false);
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_ibynihwtk9);
    }

    public static String labelFor(final boolean first, final boolean second, final String text, final boolean third) {
        return "lnmbxmr";
    }
}
