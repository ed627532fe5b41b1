/*
 * Calls getRate, which returns a fixed float, and then sets the layout during onCreate. getWeight
 * likewise returns a constant whatever flag is passed.
 */
package junk2.hjpde3.fdrpddjhyq112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rncrihvus11Activity extends Activity {
    public static double getWeight(boolean flag) {
        return 0.35476413527801187;
    }

    public static float getRate() {
        return 0.6599721F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk2_hjpde3_fdrpddjhyq112_activity_rncrihvus11);
    }
}
