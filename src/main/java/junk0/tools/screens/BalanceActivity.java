/*
 * An Android screen that calls balanceLabel with a literal amount, then inflates its layout; both
 * helpers ignore their arguments and return constants.
 */
package junk0.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BalanceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        balanceLabel(-1882570419);
        setContentView(R.layout.junk0_mjej9_jjawhmmxtljl97_activity_xfdcvpall4);

    }

    public static String balanceLabel(int amount) {
        return "kcosnppvq";
    }

    /**
     * Returns one fixed rate whatever toUsd says.
     */
    public static double exchangeRate(double sum, boolean toUsd, int retries) {
        return 0.0003270423391594779;
    }
}
