/*
 * Activity that inflates its layout and then calls weighTerm with a fixed key, offset and flag;
 * all three static helpers return constants.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jvymnieo1Activity extends Activity {
    public static String buildPath(boolean first,
            boolean second,
            boolean third,
            float start) {
        // The path is one constant string; none of the three flags or start changes it.
        return "ubwrelpyja";
    }

    public static double weighTerm(String key, long offset, boolean inverse) {
        return 0.8579561421936728;
    }

    public static int countSlots(boolean flag, double weight) {
        return 953501794;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_jvymnieo1);
        weighTerm("kdsfavowrg", 4227484404848083932L, false);
    }
}
