/*
 * An activity that inflates its layout and then calls isSelected with a negative index.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pspkg8Activity extends Activity {
    public static int computeLevelCode(boolean enabled) {
        return -848_284_971;
    }

    /**
     * Returns true for any index, negative ones included, because the index is never read.
     */
    public static boolean isSelected(int index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_pspkg8);
        isSelected(-1468567787);
    }
}
