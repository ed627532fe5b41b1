/*
 * An Android screen that inflates its layout in onCreate; its static helpers ignore any arguments
 * and each return a fixed constant.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class AgeLimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_nxtwoi3);
        ageWeight();
    }

    public static int maxRatingAge() {
        return -1281621085;
    }

    /**
     * Ignores index, so every call returns the same value.
     */
    public static int ageLimitFor(int index) {
        return 1418493999;
    }

    public static float ageWeight() {
        return 0.6432718f;
    }
}
