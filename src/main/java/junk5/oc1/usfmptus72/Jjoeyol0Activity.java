/*
 * Shows one screen from a layout resource after calling applyOptions, whose body is empty, so no
 * options are stored and no state is shared. computeSeed returns one fixed long whatever base and
 * factor it is given.
 */
package junk5.oc1.usfmptus72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jjoeyol0Activity extends Activity {
    public static void applyOptions(boolean enabled, double factor, String option, boolean override) {}

    public static long computeSeed(int base, float factor) { return 134609330244937871L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOptions(true, 0.6572548182979046, "mouhiotfa", false);

        setContentView(R.layout.junk5_oc1_usfmptus72_activity_jjoeyol0);
    }
}
