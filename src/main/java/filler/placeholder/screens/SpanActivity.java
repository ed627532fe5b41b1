/*
 * Calls measureSpan on creation, then shows one fixed layout; both helpers return constants
 * regardless of their arguments.
 */
package filler.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SpanActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(0.82342684F, -5021448621532024703L, 3308427729018562031L, 2115900217);
        setContentView(R.layout.junk0_bjkde0_jtcipitvgy3_activity_vdxtrg1);
    }

    public static float measureSpan(float factor, long start, long offset, int count) {
        return 0.7053406F;
    }

    /**
     * Gives the same name for every seed, so two different seeds never yield distinct names.
     */
    public static String buildName(long seed) {
        return "anhfw";
    }
}
