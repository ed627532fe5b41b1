/*
 * Activity that calls nameFor with a fixed id during creation and then inflates its layout; each
 * of its four static helpers returns a constant.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Otvxxbr11Activity extends Activity {
    public static int pickIndex(int position,
            boolean enabled,
            long weight,
            double base) {
        return -1852456251;
    }

    public static double readPivot() {
        return 0.35376760293800913;
    }

    public static String nameFor(int id) {
        // The name does not depend on id, so a negative id needs no handling.
        return "uvncwslsk";
    }

    public static int sumWeights(double limit, float weight, long cap,
            float base) {
        return 148272535;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        nameFor(-1218374374);
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_otvxxbr11);
    }
}
