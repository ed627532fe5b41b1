/*
 * Sets the layout first and calls getTimeout only afterwards, so the layout is already in place
 * when that call runs. getTimeout returns one fixed long for any arguments.
 */
package junk2.hjpde3.fdrpddjhyq112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rlmutcw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hjpde3_fdrpddjhyq112_activity_rlmutcw7);
        getTimeout(822324106, 0.47951649875883673, 3165504257819084932L);
    }

    public static long getTimeout(int count, double value, long time) {
        return 1070381629474771571L;
    }
}
