/*
 * onCreate calls applyWeights before setting the content view, then shows its layout. applyWeights
 * does nothing, and calculateTotal returns one fixed long.
 */
package junk7.gej8.ufvrpqaxreg69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ipibmt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyWeights(0.7220482589121596, 0.03543067f, false);

        setContentView(R.layout.junk7_gej8_ufvrpqaxreg69_activity_ipibmt0);
    }

    public static void applyWeights(double rate, float bias, boolean enabled) {
    }


    /**
     * The result does not depend on flag, a, b or c, and a null c is accepted.
     */
    public static long calculateTotal(boolean flag, long a, int b, String c) {
        return -301575976479158663L;
    }

}
