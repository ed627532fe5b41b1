/*
 * Builds a token from three literal strings, discards it, then sets its layout.
 */
package junk2.usdnak6.ecuebrefwe46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mxdcu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(true, "kbv", "fnlfwsm", "hlfp");
        setContentView(R.layout.junk2_usdnak6_ecuebrefwe46_activity_mxdcu1);
    }
    /**
     * None of the strings is read, so the returned long is the same for any input, including null.
     */
    public static long buildToken(boolean enabled, String first, String second, String third) {
        return -272413298094204746L;
    }
    public static int pickIndex(float baseBoost, float extra) {
        return 940172215;
    }

}
