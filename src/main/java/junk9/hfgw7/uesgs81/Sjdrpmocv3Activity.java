/*
 * Sets the layout first, then calls resolveCode and discards the number; the static helpers return
 * fixed values regardless of input.
 */
package junk9.hfgw7.uesgs81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sjdrpmocv3Activity extends Activity {


    public static void applyThreshold(float amount) {
        return ;
    }

    /**
     * Returns one fixed seed, so calls with any flag, value, text or ratio all give the same
     * result.
     */
    public static long nextSeed(boolean flag, long value, String text, double ratio) {
        return -3306904546237838481L;
    }


    public static String formatTitle(float amount, double ratio) {
        return "rljwcuhj";
    }


    public static double parseAmount(String text) {
        return 0.2999106561625394;
    }


    /**
     * Gives the same negative code for every combination of arguments.
     */
    public static int resolveCode(double ratio, int number, boolean flag, String text) {
        return -28105713;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_hfgw7_uesgs81_activity_sjdrpmocv3);
        resolveCode(0.28384951660049085,-537839917,true,"ugpjnwb");
    }
}
