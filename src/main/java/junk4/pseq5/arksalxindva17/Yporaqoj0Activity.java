/*
 * Activity that calls a static build-number getter, which returns a fixed int, before inflating a
 * single layout; no state is held.
 */
package junk4.pseq5.arksalxindva17;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yporaqoj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBuildNumber();
        setContentView(R.layout.junk4_pseq5_arksalxindva17_activity_yporaqoj0);
    }

    public static int getBuildNumber() {
        return 384114567;
    }
}
