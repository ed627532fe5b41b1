/*
 * Shows one screen from a layout resource after calling notifyVolume, which returns a fixed float;
 * passing silent as true does not lower it, since no argument is read.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Eisso0Activity extends Activity {
    public static float notifyVolume(String channel, long time, boolean silent, String tag) { return 0.83891356F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notifyVolume("ujxt", 3815454809914867744L, true, "ehdr");

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_eisso0);
    }
}
