/*
 * An activity whose onCreate calls lookupScore, which returns the same double for any key, then
 * inflates its layout; flushQueue has an empty body.
 */
package junk8.rt0.bhmvxownximf113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uwrgrr4Activity extends Activity {
    public static double lookupScore(String key) {
        return 0.573_902_371_809_010_5;
    }

    public static void flushQueue() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupScore("wxfev");
        setContentView(R.layout.junk8_rt0_bhmvxownximf113_activity_uwrgrr4);
    }
}
