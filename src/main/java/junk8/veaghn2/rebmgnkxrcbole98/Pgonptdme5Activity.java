/*
 * An activity whose onCreate calls readLabel, drops the fixed string it returns, and then inflates
 * its layout; readRatio and isOpen also return constants.
 */
package junk8.veaghn2.rebmgnkxrcbole98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pgonptdme5Activity extends Activity {
    public static double readRatio() {
        return 0.895_475_304_050_715_1;
    }

    public static boolean isOpen() {
        return true;
    }

    public static String readLabel() {
        return "ody";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk8_veaghn2_rebmgnkxrcbole98_activity_pgonptdme5);
    }
}
