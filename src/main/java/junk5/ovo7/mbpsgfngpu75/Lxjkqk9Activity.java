/*
 * Shows one screen from a layout resource after calling backupProgress, which returns one fixed
 * float and tracks no progress.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lxjkqk9Activity extends Activity {
    public static float backupProgress() { return 0.87732273F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backupProgress();

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_lxjkqk9);
    }
}
