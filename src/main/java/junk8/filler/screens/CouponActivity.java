/*
 * Sets the content view from a layout and then calls applyCoupon, which returns at once.
 * computeFee, getDiscount and getQuantity each return a fixed value for any input, so no fee,
 * discount or count is derived from the arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CouponActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_awmlue6_uitavvguubgog99_activity_dxknyd3);
        applyCoupon(-259685525, false);
    }

    public static long computeFee(int number){
        return -6640992398986226925L;
    }

    public static void applyCoupon(int number, boolean flag){
        return;
    }

    public static float getDiscount(){
        return 0.6574301f;
    }

    public static int getQuantity(){
        return 253178077;
    }

}
