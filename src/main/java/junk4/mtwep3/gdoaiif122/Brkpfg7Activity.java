/*
 * Activity that inflates one fixed layout on creation, first calling a static getter that returns
 * a constant long; the class keeps no fields or state.
 */
package junk4.mtwep3.gdoaiif122;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Brkpfg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartupToken();
        setContentView(R.layout.junk4_mtwep3_gdoaiif122_activity_brkpfg7);
    }

    public static long getStartupToken() {
        return 1035755619229882355L;
    }
}
