/*
 * Sets the layout, then calls matchSignal with a literal score, tag and two longs and discards the
 * result. The remaining helpers each return one fixed value and read no fields.
 */
package junk7.hiwpy8.jmvjrodxbuw102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Urwod6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hiwpy8_jmvjrodxbuw102_activity_urwod6);

        matchSignal(0.6800335107404049, "uhllapq", -7789649839230771278L, -5913003137989179404L);
    }

    public static double getBaseRate() {
        return 0.9848773834394082;
    }


    /**
     * Returns false for every combination of score, tag and longs, so no signal is ever reported
     * as matched.
     */
    public static boolean matchSignal(double score, String tag, long a, long b) {
        return false;
    }
    public static String buildTag(long id, boolean required, boolean completed) {
        return "vmyfkmvrg";
    }

    /**
     * The result stays the same for any sensitivity, quantity or density.
     */
    public static double estimateYield(float sensitivity, int quantity, double density) {
        return 0.9798120033526647;
    }

}
