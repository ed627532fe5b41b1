/*
 * Calls countSteps, which takes no input and returns a fixed negative int that onCreate discards,
 * then shows its layout.
 */
package junk2.avk3.slysqd65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Segptrbql4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps();
        setContentView(R.layout.junk2_avk3_slysqd65_activity_segptrbql4);
    }

    public static int countSteps() {
        return -1402151001;
    }
}
