/*
 * An Activity that calls countChars and then sets its layout. countChars and formatLabel return
 * constants regardless of input.
 */
package junk8.atktah3.kmgmgjxdllbr2;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ijrtmufs5Activity extends Activity {

    /**
     * Returns a negative constant whatever s holds, even null, since s is not read.
     */
    public static int countChars(String s) {
        return -324683883;
    }

    public static String formatLabel(long x, boolean y, float z) {
        return "fpt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countChars("cqeuewqg");

        setContentView(R.layout.junk8_atktah3_kmgmgjxdllbr2_activity_ijrtmufs5);
    }
}
