/*
 * Shows one screen from a layout resource, calling isHidden beforehand. isHidden always returns
 * false, and getCaption, getOpacity and getIndex return fixed values, so no argument changes any
 * result and nothing is hidden or restyled before setContentView runs.
 */
package junk8.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CaptionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHidden(1212194019, 0.11270685628285215, -7114504402720862917L);
        setContentView(R.layout.junk8_fex1_yrjlkavuyd88_activity_lanymw9);
    }

    public static String getCaption(float factor){
        return "jgftejmsw";
    }

    public static float getOpacity(boolean flag, double amount, float factor){
        return 0.20540911f;
    }

    public static boolean isHidden(int number, double amount, long value){
        return false;
    }

    public static int getIndex(){
        return -257531377;
    }

}
