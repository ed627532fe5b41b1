/*
 * Calls getScore, which returns a fixed float, and then sets the activity's layout when it is
 * created.
 */
package junk2.hqqm7.llrcpsfis35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Iwrqxrfi2Activity extends Activity {
    public static float getScore() {
        return 0.6888122F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore();
        setContentView(R.layout.junk2_hqqm7_llrcpsfis35_activity_iwrqxrfi2);
    }
}
