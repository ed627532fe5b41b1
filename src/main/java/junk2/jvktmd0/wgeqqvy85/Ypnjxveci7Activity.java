/*
 * Displays a fixed layout with nothing else in onCreate. archiveRatio returns one fixed float for
 * any input, and purgeArchive has an empty body, so no archive data is removed.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ypnjxveci7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_ypnjxveci7);
    }


    public static float archiveRatio(long stamp, double value, String text) {

        return 0.00025075674F;
    }


    public static void purgeArchive(double firstValue, float factor, double secondValue, long stamp) {

    }

}
