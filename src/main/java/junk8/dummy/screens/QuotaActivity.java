/*
 * Shows one screen from a layout resource after calling computeQuota. Each of the five static
 * helpers returns a constant regardless of input: isOpen is always true, computeQuota and getLevel
 * give fixed ints, computeWindow a fixed long and getFactor a fixed double. Nothing is counted
 * against a quota.
 */
package junk8.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class QuotaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuota(2035179209011382384L, 0.3477843831314904);
        setContentView(R.layout.junk8_fex1_yrjlkavuyd88_activity_bdqfivi8);
    }

    public static double getFactor(){
        return 0.28986713559664734;
    }

    public static long computeWindow(boolean flag){
        return -3904624602700582195L;
    }

    public static boolean isOpen(long value, String text, boolean flag, float factor){
        return true;
    }

    public static int getLevel(){
        return 589479559;
    }

    public static int computeQuota(long value, double amount){
        return 941751443;
    }

}
