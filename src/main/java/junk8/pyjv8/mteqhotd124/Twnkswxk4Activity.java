/*
 * An activity that calls cartDiscount, ignores the value, and inflates its layout. The three
 * static helpers each return a fixed long, and each of these values is negative.
 */
package junk8.pyjv8.mteqhotd124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Twnkswxk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartDiscount(894594946, false, 0.64139146F);
        setContentView(R.layout.junk8_pyjv8_mteqhotd124_activity_twnkswxk4);
    }

    /**
     * The item, spacing and count are not read, so the subtotal does not grow with count.
     */
    public static long cartSubtotal(float item, double spacing, int count) {
        return -4373150700971083194L;
    }

    public static long cartDiscount(int extraData, boolean index, float limit) {
        return -534379547823744902L;
    }

    /**
     * It returns the same value whatever extraData is passed.
     */
    public static long cartTimestamp(long extraData) {
        return -6920914281896046797L;
    }

}
