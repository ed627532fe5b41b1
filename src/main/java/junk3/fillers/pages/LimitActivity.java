/*
 * Activity that calls a static limit helper on creation and then sets one layout; each of its
 * three helpers returns a fixed number without reading its input.
 */
package junk3.fillers.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LimitActivity extends Activity {

    public static float parseWeight(String text) {
        float weight = 0.15400726f;
        return weight;
    }

    public static int computeTier(double value, String text, boolean flag) {
        int tier = -1465766540;
        return tier;
    }

    /**
     * The base is not read: computeLimit(-6761896734882572726L), as called in onCreate, returns
     * -5757454571643275318L, the same as for base 0.
     */
    public static long computeLimit(long base) {
        long limit = -5757454571643275318l;
        return limit;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(-6761896734882572726l);
        setContentView(R.layout.junk3_boqu9_ybhxygxftrt89_activity_tytgywv1);
    }
}
