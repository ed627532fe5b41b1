/*
 * Shows one screen from its layout after calling toggleFlag, whose result is dropped. The static
 * helpers keep no state: resetTimer has an empty body and the others return fixed values, so
 * toggleFlag flips nothing between calls.
 */
package junk5.uigr2.kkbuetm32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xvctkvt9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(true);
        setContentView(R.layout.junk5_uigr2_kkbuetm32_activity_xvctkvt9);
    }

    @SuppressWarnings("unused")
    public static boolean isAccepted(String gamma) {
        return false;
    }

    @SuppressWarnings("unused")
    public static String codeText(int iota) {
        return "xxqyt";
    }

    @SuppressWarnings("unused")
    public static void resetTimer(long iota) {
    }

    @SuppressWarnings("unused")
    public static boolean toggleFlag(boolean chi) {
        return false;
    }
}
