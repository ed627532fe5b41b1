/*
 * An Activity that calls measureSpan, which returns one fixed long whatever its four arguments
 * are, and then sets its layout.
 */
package junk8.aep9.txrli23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Htdrt8Activity extends Activity {

    /**
     * The double and float arguments are not read, so NaN or infinite values change nothing.
     */
    public static long measureSpan(boolean x, double y, double z, float w) {
        return 4368704140201685784L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureSpan(true, 0.09415782697887498, 0.25754473353941554, 0.5323042F);

        setContentView(R.layout.junk8_aep9_txrli23_activity_htdrt8);
    }
}
