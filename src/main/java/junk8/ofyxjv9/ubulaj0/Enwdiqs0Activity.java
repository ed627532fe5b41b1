/*
 * An activity that calls catalogSeed, drops its value, and then inflates its layout. Both static
 * helpers return fixed long values that do not depend on their inputs.
 */
package junk8.ofyxjv9.ubulaj0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Enwdiqs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        catalogSeed(0.18250656F, true, false);
        setContentView(R.layout.junk8_ofyxjv9_ubulaj0_activity_enwdiqs0);
    }

    /**
     * The ratio and both flags are never read, so asc and random cannot change the returned seed.
     */
    public static long catalogSeed(float ratio, boolean asc, boolean random) {
        return 2447855110633027761L;
    }

    public static long catalogStamp(float ratio) {
        return 1741417260970262485L;
    }

}
