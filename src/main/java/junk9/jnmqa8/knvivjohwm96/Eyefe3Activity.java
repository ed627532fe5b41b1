/*
 * Calls checkWindow with a fixed value before setting the layout; checkWindow returns true for any
 * value, and the result is not kept.
 */
package junk9.jnmqa8.knvivjohwm96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Eyefe3Activity extends Activity {

    public static boolean checkWindow(long value) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkWindow(-5200473404781973592L);
        setContentView(R.layout.junk9_jnmqa8_knvivjohwm96_activity_eyefe3);
    }
}
