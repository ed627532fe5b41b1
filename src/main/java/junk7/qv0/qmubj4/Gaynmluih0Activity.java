/*
 * Activity that passes fixed arguments to an empty settings method during creation and then
 * inflates its layout.
 */
package junk7.qv0.qmubj4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gaynmluih0Activity extends Activity {
    /**
     * The body is empty, so no argument changes any state.
     */
    public static void applySettings(String key,
            boolean flag,
            double strength,
            double bias) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applySettings("jcbymkfma",
                true,
                0.7251816717649026,
                0.19275231794823777);
        setContentView(R.layout.junk7_qv0_qmubj4_activity_gaynmluih0);
    }
}
