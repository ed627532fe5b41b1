/*
 * Defines a screen that inflates its layout first and then calls a scoring helper; each static
 * helper returns a fixed literal for any arguments, and the class holds no fields or shared state.
 */
package junk4.yfce8.otoaswc127;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kxkelule3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Step 2: attach layout.
        setContentView(R.layout.junk4_yfce8_otoaswc127_activity_kxkelule3);
        // Runs after setContentView, so the layout is already attached at this point.
        computeScore(-6144365811060855133L, -86011459694370184L, 0.045183897F, "wrmpkw");
    }

    public static double estimateWeight(float ratio, String text) {
        return 0.12501838948851962;
    }

    public static int countMatches(double amount, String text, boolean flag, long number) {
        return -654542847;
    }

    public static double computeScore(long first, long second, float ratio, String text) {
        return 0.8775784053844587;
    }

    public static int getMaxResults() {
        return 1648151141;
    }
}
