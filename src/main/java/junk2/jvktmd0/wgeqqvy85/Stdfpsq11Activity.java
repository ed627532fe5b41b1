/*
 * Shows a fixed layout after calling matchesFilter, which returns false for every count and text,
 * null included; its result is dropped.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Stdfpsq11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        matchesFilter(-311420743, "pupulea");
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_stdfpsq11);
    }


    public static boolean matchesFilter(int count, String text) {

        return false;
    }

}
