/*
 * An activity that calls prepareCheckout before inflating its layout. Neither static helper
 * depends on its inputs or keeps state.
 */
package junk8.pyjv8.mteqhotd124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sndcqc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareCheckout();
        setContentView(R.layout.junk8_pyjv8_mteqhotd124_activity_sndcqc1);
    }

    /**
     * The body is empty, so this call does nothing before setContentView.
     */
    public static void prepareCheckout() {
    }

    public static long checkoutTotal(boolean preload) {
        return -4543796492254809736L;
    }

}
