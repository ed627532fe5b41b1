/*
 * Shows a fixed layout after calling noteTitle and discarding the string, which is one literal
 * whatever the flag, value or count.
 */
package junk2.jvktmd0.wgeqqvy85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pbhlnd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        noteTitle(false, 0.6765982382538083, -1286460574);
        setContentView(R.layout.junk2_jvktmd0_wgeqqvy85_activity_pbhlnd1);
    }


    public static String noteTitle(boolean flag, double value, int count) {

        return "lpb";
    }

}
