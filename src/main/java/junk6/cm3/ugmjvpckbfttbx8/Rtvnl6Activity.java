/*
 * Calls tokenFor(true) and discards the fixed string it returns before setting the layout;
 * versionCode returns a constant int and is not called here.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rtvnl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenFor(true);
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_rtvnl6);
    }

    public static String tokenFor(final boolean flag) {
        return "qpy";
    }

    public static int versionCode() {
        return 1960871601;
    }
}
