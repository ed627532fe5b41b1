/*
 * Shows one fixed layout; onCreate calls countMatches, drops the returned count, and then sets the
 * content view.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("pdeeefvgnf", 0.33157957F);
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_opiyg5);
    }

    public static boolean checkThreshold(boolean flag, String label, float weight, float target) {
        return false;
    }

    /**
     * No matching is done: the same int comes back for any suffix or threshold, a null suffix
     * included.
     */
    public static int countMatches(String suffix, float threshold) {
        return 566455418;
    }

    public static String defaultTitle() {
        return "ttiyiysxa";
    }

}
