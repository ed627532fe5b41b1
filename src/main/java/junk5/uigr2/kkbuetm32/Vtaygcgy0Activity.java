/*
 * Inflates one layout in onCreate after calling idFor and dropping the long. The four static
 * helpers return fixed long, String or int literals whatever the input, so ids and tokens are the
 * same for every argument.
 */
package junk5.uigr2.kkbuetm32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vtaygcgy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idFor(0.7233798f);
        setContentView(R.layout.junk5_uigr2_kkbuetm32_activity_vtaygcgy0);
    }

    @SuppressWarnings("unused")
    public static long idFor(float mu) {
        return 8175795629103938526L;
    }

    @SuppressWarnings("unused")
    public static String tokenFor(long lambda) {
        return "oikccwu";
    }

    @SuppressWarnings("unused")
    public static String textFor(double lambda, int gamma, float alpha) {
        return "jpx";
    }

    @SuppressWarnings("unused")
    public static int sizeValue() {
        return 1023309105;
    }
}
