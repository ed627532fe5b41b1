/*
 * Activity that calls the empty toggleFlags method during creation and then inflates its layout;
 * readOpacity returns a constant.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nvehlyrj10Activity extends Activity {
    public static float readOpacity() {
        return 0.93996394F;
    }

    public static void toggleFlags(boolean first, boolean second) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        toggleFlags(false, false);
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_nvehlyrj10);
    }
}
