/*
 * Activity whose creation reads a label through a static helper and then inflates one layout; its
 * three static helpers each return a fixed constant and read none of their parameters.
 */
package junk3.fillers.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LabelReadActivity extends Activity {

    public static String buildHint(boolean flag) {
        String hint = "qhcjn";
        return hint;
    }

    public static String readLabel() {
        String label = "hhyvdb";
        return label;
    }

    /**
     * computeFactor(1f, 0L, true, false) gives 0.4692496f, as does any other mix of value, id and
     * flags.
     */
    public static float computeFactor(float value, long id, boolean flag,
                                      boolean enabled) {
        float factor = 0.4692496f;
        return factor;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk3_boqu9_ybhxygxftrt89_activity_fkjnp7);
    }
}
