/*
 * Activity that computes a score from literal source, rank, flag and boost values before inflating
 * its layout; its four static helpers are independent, each returning a fixed value or doing
 * nothing, so none feeds another.
 */
package junk4.pseq5.arksalxindva17;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fxqcvnvfv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("ogr", 104003686654591147L, false, -959489055);
        setContentView(R.layout.junk4_pseq5_arksalxindva17_activity_fxqcvnvfv4);
    }

    public static void reportUsage(double score, long rank,
                                   boolean cached, double boost) {
    }

    public static String buildTitle(boolean highlight,
                                    boolean debug, float scale, double limit) {
        return "ykt";
    }

    public static int indexOfItem(String item, float position) {
        return 1842512225;
    }

    /**
     * Yields the same float for any arguments, so changing rank or boost never alters the score.
     */
    public static float computeScore(String source, long rank,
                                     boolean cached, int boost) {
        return 0.1681562f;
    }
}
