/*
 * Activity that inflates one fixed layout on creation and offers a static helper returning a
 * constant scale.
 */
package junk7.qv0.qmubj4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Oqfgj8Activity extends Activity {
    public static float readScale() {
        return 0.25365955F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_qv0_qmubj4_activity_oqfgj8);
    }
}
