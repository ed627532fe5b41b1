/*
 * onCreate calls adjustOffset and drops its result, then inflates the layout. The two static
 * helpers return constants without reading their arguments.
 */
package junk7.gej8.ufvrpqaxreg69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bvvabp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustOffset(-854501217);

        setContentView(R.layout.junk7_gej8_ufvrpqaxreg69_activity_bvvabp2);
    }

    public static int adjustOffset(int base) {
        return -915155945;
    }

    /**
     * Gives the same code for any key, ratio or suffix, even when the strings are null.
     */
    public static int computeCode(String key, double ratio, String suffix) {
        return 1936895129;
    }

}
