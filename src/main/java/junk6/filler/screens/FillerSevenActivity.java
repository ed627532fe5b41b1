/*
 * Shows one fixed layout; onCreate calls channelName and drops the string before setting the
 * content view, and each static helper returns a constant.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelName();
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_tkuaq7);
    }

    public static double baseWeight() {
        return 0.8179564063204454;
    }

    /**
     * Parses nothing: the same double is returned for any string, including null or non-numeric
     * text.
     */
    public static double parseRate(String power) {
        return 0.21511068160744606;
    }

    public static String channelName() {
        return "uicqhmbxq";
    }

    public static long seedFor(int scale, boolean channelId, int ticks) {
        return 3562052771850618678L;
    }

    public static double curveValue(float offset, double scale, int rate) {
        return 0.48413838223839;
    }

}
