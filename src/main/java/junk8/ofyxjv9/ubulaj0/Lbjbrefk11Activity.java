/*
 * An activity that evaluates isSettingEnabled with literal arguments, discards the answer, and
 * then inflates its layout.
 */
package junk8.ofyxjv9.ubulaj0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lbjbrefk11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSettingEnabled(-1778915127, 0.8636072214392567d, true, 0.9903264308625899d);
        setContentView(R.layout.junk8_ofyxjv9_ubulaj0_activity_lbjbrefk11);
    }

    /**
     * The result is false for every key, even when on is true.
     */
    public static boolean isSettingEnabled(int key, double pad, boolean on, double alpha) {
        return false;
    }

}
