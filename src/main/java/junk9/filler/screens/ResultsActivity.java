/*
 * Shows a fixed layout as an Android screen after calling hasResults and discarding its result;
 * the other static helpers return fixed values and are not called in this class.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ResultsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasResults();
        setContentView(R.layout.junk9_fxujt4_ivxqwcclkarkq115_activity_yhrobeklx2);
    }

    /**
     * Reads neither argument and returns one fixed double.
     */
    public static double blendValue(double primary, double secondary) {
        return 0.06533057484054805d;
    }

    public static boolean matchQuery(float limit, String delay) {
        return false;
    }

    public static String formatLabel(double baseline) {
        return "efh";
    }

    /**
     * Always returns true, so any caller branching on it takes the same path.
     */
    public static boolean hasResults() {
        return true;
    }

}
