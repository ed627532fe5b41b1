/*
 * Shows one layout after calling formatHistory with fixed arguments. formatHistory returns the
 * same string whatever text, flag or amount it gets. getDistance and getSpeed likewise each return
 * one constant float, ignoring their long and double inputs.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class HistoryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatHistory("hjtl", false, 0.6246663282311359);
        setContentView(R.layout.junk8_awmlue6_uitavvguubgog99_activity_soypwe0);
    }

    public static String formatHistory(String text, boolean flag, double amount){
        return "yuffnwdpk";
    }

    public static float getDistance(long value){
        return 0.27373022f;
    }

    public static float getSpeed(double amount){
        return 0.059375286f;
    }

}
