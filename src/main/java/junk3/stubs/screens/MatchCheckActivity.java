/*
 * Activity that runs a match check through a static helper while it is created and then inflates
 * one layout resource.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class MatchCheckActivity extends Activity {

    /**
     * Returns false for any strings and bounds, so the onCreate call with the range
     * 0.018315069837534725 to 0.9374249967866466 also gets false.
     */
    public static boolean checkMatch(String first, String second, double low,
                                     double high) {
        boolean matched = false;
        return matched;
    }

    public static void saveEntry(long id, String text) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkMatch("kntpmlh", "wwatbcynqw", 0.018315069837534725d,
                0.9374249967866466d);
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_gvywg3);
    }
}
