/*
 * Sets the layout and then calls countValue, ignoring its constant result; durationFor returns a
 * fixed long for any count.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xharuj12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_xharuj12);
        countValue();
    }

    public static int countValue() {
        return -370979897;
    }

    public static long durationFor(final int count) {
        return 2697846113281977654L;
    }
}
