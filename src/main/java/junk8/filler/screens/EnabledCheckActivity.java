/*
 * Sets a layout in onCreate, then calls isEnabledFor and throws away its answer.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class EnabledCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mhhh3_rgwsnhju11_activity_piqnvhuey4);
        isEnabledFor(0.790199922065541, 0.711641F);
    }

    /**
     * Always returns false whatever the two arguments are, so callers never see an enabled result.
     */
    public static boolean isEnabledFor(double value, float ratio) {
        return false;
    }
}
