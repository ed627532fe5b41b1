/*
 * Sets one layout and then calls a static level method that returns a constant for any arguments.
 */
package junk4.hy9.lttmg15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kvunxk11Activity extends Activity {
    public static float computeLevel(int animalNo, long happenCome) {
        return 0.51298505F;
    }

    @Override
    public void onCreate(Bundle entersalt) {
        super.onCreate(entersalt);
        setContentView(R.layout.junk4_hy9_lttmg15_activity_kvunxk11);
        // Runs after setContentView, and the returned level is discarded.
        computeLevel(-1630852694, 1529344936676291032L);
    }
}
