/*
 * On creation calls apply, whose body is empty, and then sets the layout. toScale and defaultScale
 * return fixed floats; toScale ignores the amount it is given.
 */
package junk7.opy9.dtvrdhfb49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nskqqcjs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(649700518, true, 0.13691115F, -1901340391015832303L);
        setContentView(R.layout.junk7_opy9_dtvrdhfb49_activity_nskqqcjs5);
    }

    public static float toScale(double amount) {
        return 0.25055116F;
    }

    /**
     * No argument is read or stored, so this call changes nothing.
     */
    public static void apply(int index, boolean flag, float scale, long stamp) {}

    public static float defaultScale() {
        return 0.5819488F;
    }
}
