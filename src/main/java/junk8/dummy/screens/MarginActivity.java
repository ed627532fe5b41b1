/*
 * Sets the content view from a layout and calls no helper. getScore, getMargin, computeBlend and
 * getPadding each ignore their arguments and return a fixed float or double, so getPadding(true)
 * and getPadding(false) both give the same value.
 */
package junk8.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class MarginActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fex1_yrjlkavuyd88_activity_qwbenoj2);
    }

    public static float getScore(int number, String text, double amount){
        return 0.048277795f;
    }

    public static double getMargin(float factor){
        return 0.4584390150536951;
    }

    public static double computeBlend(double amount, long value, int number){
        return 0.3382272826580627;
    }

    public static double getPadding(boolean flag){
        return 0.3405444460746141;
    }

}
