/*
 * Activity that calls countItems, discards the count, and inflates one layout; every static helper
 * here returns a constant, so calling them in any order or with any arguments gives the same
 * results.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ItemCountActivity extends Activity {

    public static String buildKey(float ratio, int index, long first, long second) {
        return "wyvtvujnsi";
    }

    public static int countItems() {
        return 754889344;
    }

    public static float readRatio() {
        return 0.81724846F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk0_eflvpo7_gilnmufd9_activity_nvkntaj3);
    }
}
