/*
 * An activity that runs searchMatches with literal arguments before inflating its layout and
 * ignores the result. Each static helper returns a constant that does not depend on its inputs, so
 * both boolean checks accept any query and route.
 */
package junk8.ofyxjv9.ubulaj0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hwefbt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchMatches("qtevjuuro", 0.8898652247213322d, 0.10754671049538744d, 0.54761064F);
        setContentView(R.layout.junk8_ofyxjv9_ubulaj0_activity_hwefbt7);
    }

    /**
     * No matching is done on query, and the float named regex is not read; the result is true for
     * every input.
     */
    public static boolean searchMatches(String query, double offset, double score, float regex) {
        return true;
    }

    public static String searchQueryLabel(double index, String tag, boolean value) {
        return "tbkq";
    }

    public static boolean searchAccepts(String query, String route) {
        return true;
    }

    /**
     * Every extra and breadcrumb give the same cursor, so repeated calls never advance it.
     */
    public static long searchCursor(String extra, boolean breadcrumb) {
        return 6949353553211772191L;
    }

}
