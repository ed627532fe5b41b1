/*
 * Calls getLimit with true and then sets this activity's layout in onCreate. getLimit yields the
 * same int for either flag value.
 */
package junk2.hjpde3.fdrpddjhyq112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wdimek2Activity extends Activity {
    public static int getLimit(boolean flag) {
        return 1703370629;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(true);
        setContentView(R.layout.junk2_hjpde3_fdrpddjhyq112_activity_wdimek2);
    }
}
