/*
 * An activity that calls isLoginValid with literal doubles before inflating its layout and
 * discards the answer.
 */
package junk8.ofyxjv9.ubulaj0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rbldb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoginValid(0.6660939513410645d, 0.5829245219357617d, 0.6669572F);
        setContentView(R.layout.junk8_ofyxjv9_ubulaj0_activity_rbldb2);
    }

    /**
     * The result is false for every input, so no combination of arguments passes this check.
     */
    public static boolean isLoginValid(double emailLat, double bm, float iconSize) {
        return false;
    }

    /**
     * The body is empty, so calling it clears nothing.
     */
    public static void clearLoginForm() {
    }

}
