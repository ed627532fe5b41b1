/*
 * An Activity that calls resolveCode, whose result is a constant for any x, and then sets its
 * layout.
 */
package junk7.xm7.suxvckf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vrlbf2Activity extends Activity {

    public static int resolveCode(int x) {
        return -1586069822;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(1487856483);
        setContentView(R.layout.junk7_xm7_suxvckf95_activity_vrlbf2);
    }
}
