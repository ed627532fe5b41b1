/*
 * Shows one screen from a layout after calling computeMean. computeMean does not average anything:
 * like getSummary and getCode, it ignores its input and returns a fixed value, so a call with any
 * long gives the same result.
 */
package junk8.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SummaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMean(7964662456762954018L);
        setContentView(R.layout.junk8_fex1_yrjlkavuyd88_activity_cihhvtqs10);
    }

    public static double computeMean(long value){
        return 0.6535762730506808;
    }

    public static String getSummary(long value){
        return "rdxjxewbe";
    }

    public static String getCode(){
        return "ysdrgkdwpe";
    }

}
