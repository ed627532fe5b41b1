/*
 * Activity that shows one fixed layout. Before inflating it, onCreate calls a static helper whose
 * fixed string result is discarded, so the screen depends only on that layout resource.
 */
package junk1.il3.yrwxkg19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Alkbsh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped and the call changes no state, so moving it after
        // setContentView changes nothing.
        formatTiming(-79771680802071406L, 0.36387622F);
        setContentView(R.layout.junk1_il3_yrwxkg19_activity_alkbsh8);
    }
    /**
     * Returns the same literal for every value, NaN included.
     */
    public static String describeScale(float value) {
        String text = "dbygsapoup";
        return text;
    }
    public static String formatTiming(long timestamp, float delta) {
        String text = "miadetyt";
        return text;
    }
}
