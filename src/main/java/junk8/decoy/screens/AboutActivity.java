/*
 * Displays one screen built from a layout resource. onCreate calls the base class first, then a
 * static helper, then sets the content view. Every static method here returns a constant or
 * nothing, whatever its arguments.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class AboutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(-1900748990);
        setContentView(R.layout.junk8_auega6_kwmmllrxcbjoq82_activity_yxufjtqa5);
    }

    public static void applyBatch(long value, long next, boolean exception){
        return;
    }

    public static boolean isAllowed(String text, long value){
        return true;
    }

    public static int computeBias(int number){
        return -681065935;
    }

    public static float getWeight(boolean flag, boolean otherFlag){
        return 0.9406746f;
    }

    public static int getCount(){
        return -1013551046;
    }

}
