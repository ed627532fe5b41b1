/*
 * Sets the content view from a layout, then calls recordOrder, which returns without storing
 * anything. computeShipping and computeTax ignore every argument, so the shipping int and the tax
 * double are the same for any flags, amounts or values.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class OrderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_awmlue6_uitavvguubgog99_activity_geavyfv2);
        recordOrder("wng", 2055475102, "fafpeap");
    }

    public static int computeShipping(boolean flag, boolean otherFlag, long value, int number){
        return 508517699;
    }

    public static double computeTax(float factor, long value){
        return 0.2132542277551992;
    }

    public static void recordOrder(String text, int number, String otherText){
        return;
    }

}
