/*
 * Turns a fixed ratio and a false flag into an int code before inflating its layout. codeForRatio
 * returns one negative constant.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RatioCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        codeForRatio(0.355918626079898, false);
        setContentView(R.layout.junk5_prta9_ughlmcxvldr28_activity_xuvrrwi11);
    }

    /**
     * Ignores penalty and flag2, so NaN or infinite inputs give the same code.
     */
    public static int codeForRatio(double penalty, boolean flag2) { return -429578436; }

}
