/*
 * Inflates its own layout on creation, then calls a static helper and drops its result.
 */
package junk6.le9.pjchy39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Edpqxrugl1Activity extends Activity {

    /**
     * Returns one fixed string; neither argument is read.
     */
    public static String buildLabel(boolean flag, int code) {
        return "hyatbyeik";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_le9_pjchy39_activity_edpqxrugl1);
        buildLabel(true, 2089283194);
    }

}
