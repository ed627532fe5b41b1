/*
 * Calls buildPath with literal arguments, ignores the string it returns, then inflates its layout.
 */
package junk7.ktqpn4.vpcumungrw47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hjahm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildPath(true, 1828958927048885781L, -895724156);
        setContentView(R.layout.junk7_ktqpn4_vpcumungrw47_activity_hjahm4);
    }


    /**
     * The path is the same for any enabled flag, timestamp or attempt number, including negative
     * attempts.
     */
    public static String buildPath(boolean enabled, long ts, int attempt) {
        return "vspnvogbm";
    }

    public static String getPrefix() {
        return "eic";
    }

}
