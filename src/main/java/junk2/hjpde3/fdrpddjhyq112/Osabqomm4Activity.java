/*
 * On creation, calls getCount, which returns the same negative int every time, and then inflates
 * the activity's layout.
 */
package junk2.hjpde3.fdrpddjhyq112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Osabqomm4Activity extends Activity {
    public static int getCount() {
        return -1448011649;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk2_hjpde3_fdrpddjhyq112_activity_osabqomm4);
    }
}
