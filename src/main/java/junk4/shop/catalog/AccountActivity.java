/*
 * Activity that calls accountId before inflating its layout and drops the returned id; each
 * account helper returns one fixed literal no matter what is passed in.
 */
package junk4.shop.catalog;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class AccountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountId(true);
        setContentView(R.layout.junk4_doun3_yrmdk45_activity_makbvhly7);
    }

    public static long accountId(boolean login) {
        return 8560436668304679081L;
    }

    public static double accountBalance(boolean level, float memberYears) {
        return 0.47160248736663846d;
    }

    /**
     * Always true, even for zero or negative ages, balances and scores.
     */
    public static boolean isAccountActive(float memberYears, long accountAge, double accountBalance, long accountScore) {
        return true;
    }

    public static int accountLevel(float accountBalance, float memberYears, int seed) {
        return -661839755;
    }
}
