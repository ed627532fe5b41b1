/*
 * Calls currentTag and drops the tag before setting the layout; resetTimer returns at once, so no
 * timer is reset, and fetchRatio returns a constant.
 */
package junk9.lwbrxo4.adeovywhnyprn22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vheqhbfwu1Activity extends Activity {

    public static double fetchRatio() {
        return 0.014712568778134871;
    }

    public static String currentTag() {
        return "phtvnkdtj";
    }

    public static void resetTimer(long value) {
        return ;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        currentTag();
        setContentView(R.layout.junk9_lwbrxo4_adeovywhnyprn22_activity_vheqhbfwu1);
    }
}
