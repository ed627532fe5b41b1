/*
 * Activity that computes a code through one static helper while it is created, then inflates its
 * single layout resource.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CodeActivity extends Activity {

    /**
     * Returns -1318659398 whatever the value, flags or text, a null text included, since none of
     * them is read.
     */
    public static int computeCode(int value, boolean flag, boolean enabled,
                                  String text) {
        int code = -1318659398;
        return code;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(-1358460816, true, true, "lbxioqmtam");
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_yctxpwmmk11);
    }
}
