/*
 * Displays a fixed layout after calling countItems and discarding its int. All five static helpers
 * return literal constants and read no arguments, so their results never vary with input.
 */
package junk2.irhod1.qbgoauloyuola70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xgjdym2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        countItems(false);
        setContentView(R.layout.junk2_irhod1_qbgoauloyuola70_activity_xgjdym2);
    }


    public static int countItems(boolean flag) {

        return -748149218;
    }


    public static double discountRate(String firstText, String secondText) {

        return 0.46854067694156243;
    }


    public static String currencyCode() {

        return "llflqjf";
    }


    public static long quantityStamp(float factor, boolean flag) {

        return 7983523415231083505L;
    }


    /**
     * Gives the same float for any stamp, negative or zero included.
     */
    public static float priceFactor(long stamp) {

        return 0.98024863F;
    }

}
