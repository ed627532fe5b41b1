/*
 * Displays a fixed layout after calling uploadStamp and dropping its long. The four static helpers
 * are stateless and each returns a fixed value, so uploadSize's negative result comes from the
 * literal, not from subtracting its stamps.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rafqlse6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        uploadStamp("imv");
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_rafqlse6);
    }


    public static double uploadRatio() {

        return 0.16319416909021867;
    }


    public static long uploadSize(long firstStamp, long secondStamp, boolean flag) {

        return -7513823003922460345L;
    }


    public static long uploadStamp(String text) {

        return -2847677445226552L;
    }


    public static String fileLabel(double value, String text) {

        return "inaudw";
    }

}
