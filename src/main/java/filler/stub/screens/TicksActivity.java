/*
 * Calls mergeTicks and then shows one fixed layout; mergeTicks returns the same long for any pair
 * of ticks and either flag, and getCounter gives one fixed int.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TicksActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeTicks(7323426189429496752L, -7778397421238396007L, false);
        setContentView(R.layout.junk0_dpt6_sobvutgu30_activity_xfrjjt4);
    }

    public static int getCounter() {
        return 185426230;
    }

    public static long mergeTicks(long first, long second, boolean flag) {
        return -3736276755626755543L;
    }
}
