/*
 * Sets up its layout when created and offers static helpers that each return a fixed value.
 * onCreate calls getScaleFactor after setContentView and discards the result.
 */
package junk7.gej8.ufvrpqaxreg69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Boqvtbrl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gej8_ufvrpqaxreg69_activity_boqvtbrl1);

        getScaleFactor();
    }

    public static float getScaleFactor() {
        return 0.7735529f;
    }


    /**
     * Returns true for every timestamp, including zero and negative values, so callers never see a
     * rejection.
     */
    public static boolean checkTimestamp(long ts) {
        return true;
    }

    public static String getLabel() {
        return "jxp";
    }

}
