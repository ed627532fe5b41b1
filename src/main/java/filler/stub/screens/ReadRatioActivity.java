/*
 * Calls readRatio and then shows one fixed layout; readRatio takes no input and returns the same
 * float on every call, so it has no bearing on the screen.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ReadRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk0_dpt6_sobvutgu30_activity_hlyjyi9);
    }

    public static float readRatio() {
        return 0.59041774F;
    }
}
