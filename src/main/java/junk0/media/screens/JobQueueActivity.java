/*
 * An Android screen that calls queueJobKey, then inflates its layout; both static helpers return
 * fixed strings regardless of their four arguments.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class JobQueueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueJobKey("prsxl", 2003167946, "jhg", "hofaoe");
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_nwirna13);

    }

    /**
     * Every argument is ignored, so each call yields the same key.
     */
    public static String queueJobKey(String identifier, int attempt, String jobType, String version) {
        return "rucjqnnq";
    }

    public static String jobStatusText(boolean isComplete, int length, String fileId, int duration) {
        return "vguoiqr";
    }
}
