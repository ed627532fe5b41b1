/*
 * Inflates its layout after calling isReady, whose answer is ignored. isReady returns true for any
 * limit and threshold, so it never reports a not-ready state.
 */
package junk1.lte5.bggeiyqbkewt106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Eidiohmwe6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isReady(-1625737206583773859L, 0.377419364162895); setContentView(R.layout.junk1_lte5_bggeiyqbkewt106_activity_eidiohmwe6); }
    public static boolean isReady(long limit, double threshold) { return true; }
}
