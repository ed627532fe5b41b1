/*
 * Asks describeKind for a label on creation and then inflates its layout. The label and the
 * weights from pickWeight and pickRatio are constants that no argument affects.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class KindActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        describeKind();
        setContentView(R.layout.junk5_prta9_ughlmcxvldr28_activity_ikgbhc4);
    }

    public static String describeKind() { return "kljjeix"; }

    public static float pickWeight(long n, int factor) { return 0.34474164F; }

    /**
     * All four arguments are ignored, and the returned float is fixed.
     */
    public static float pickRatio(boolean numberBetweenFalseAndTrue, int factor, float factor1, long n) { return 0.96667916F; }

}
