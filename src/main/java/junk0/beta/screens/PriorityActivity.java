/*
 * Activity that picks a priority, discards it, and inflates one layout; pickPriority returns one
 * int for any urgency or weight, and isLocked always returns false.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class PriorityActivity extends Activity {

    public static boolean isLocked() {
        return false;
    }

    public static int pickPriority(boolean urgent, double weight) {
        return 1932408764;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPriority(false, 0.5109753499406985);
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_xcvyoqaq0);
    }
}
