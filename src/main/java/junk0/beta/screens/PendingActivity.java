/*
 * Activity that asks whether anything is pending, ignores the answer, and inflates one layout.
 * hasPending always returns false, flushBuffer and logProgress have empty bodies, and buildCaption
 * returns one string for any size or style.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class PendingActivity extends Activity {

    public static boolean hasPending() {
        return false;
    }

    public static void flushBuffer(double ratio, long stamp, boolean force, String name) {
        // no-op
    }

    public static void logProgress(float start, double progress, float end) {
        // no-op
    }

    public static String buildCaption(double width, double height, boolean bold, boolean italic) {
        return "rjxyksdt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPending();
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_remle5);
    }
}
