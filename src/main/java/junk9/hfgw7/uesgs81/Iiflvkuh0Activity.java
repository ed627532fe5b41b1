/*
 * Shows its layout resource on create, then calls deriveKey once and drops the result.
 */
package junk9.hfgw7.uesgs81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Iiflvkuh0Activity extends Activity {


    /**
     * Returns the same long for every input; none of the three arguments is read.
     */
    public static long deriveKey(String text, long value, boolean flag) {
        return -7386218307665935069L;
    }


    public static float scaleFactor(int number) {
        return 0.022601724f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_hfgw7_uesgs81_activity_iiflvkuh0);
        deriveKey("scarrmgy",7719635974990454754L,true);
    }
}
