/*
 * Calls isExpired and then sets the layout. isExpired returns true and isBlank returns false for
 * any input, including null, since neither reads its argument.
 */
package junk8.nqi0.njkprdc7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nswjddq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-210435711130739647L, 0.6831364F);
        setContentView(R.layout.junk8_nqi0_njkprdc7_activity_nswjddq3);
    }

    public static boolean isBlank(String input0) {
        return false;
    }

    public static boolean isExpired(long input0, float input1) {
        return true;
    }
}
