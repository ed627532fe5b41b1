/*
 * Inflates its layout and then scores a fixed label and float through scoreLabel, which always
 * returns the same double.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LabelScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_prta9_ughlmcxvldr28_activity_psjssdp8);
        scoreLabel("bcor", 0.184318F);
    }

    /**
     * Neither label nor label1 is read, so a null label is accepted.
     */
    public static double scoreLabel(String label, float label1) { return 0.49228093447194765; }

}
