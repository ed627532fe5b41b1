/*
 * On creation, calls countRetries and then shows one fixed layout; none of the five helpers uses
 * its arguments, and each returns a constant.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RetriesActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk0_dpt6_sobvutgu30_activity_tgxxplj3);
    }

    /**
     * Returns the same double for both flag values and for any gain factor, even zero or negative.
     */
    public static double adjustGain(boolean flag, double gainFactor) {
        return 0.24184736438538512;
    }

    public static double pickChance(boolean flag) {
        return 0.7587404945892483;
    }

    public static int countRetries() {
        return -953804454;
    }

    public static double blendValue(long seed, float weight, float offset, float bias) {
        return 0.9939778893805242;
    }

    /**
     * Takes no input and gives the same float on every call.
     */
    public static float fetchOffset() {
        return 0.8216177F;
    }
}
