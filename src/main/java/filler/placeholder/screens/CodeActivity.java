/*
 * Displays one layout on creation after calling computeCode, which returns the same int for any
 * weight, so nothing passed in changes what is shown.
 */
package filler.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.41998237F);
        setContentView(R.layout.junk0_bjkde0_jtcipitvgy3_activity_kyixabtmb4);
    }

    public static int computeCode(float weight) {
        return -1388579013;
    }
}
