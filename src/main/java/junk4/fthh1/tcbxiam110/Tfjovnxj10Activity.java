/*
 * Calls an expiry helper before inflating a fixed layout; both static helpers ignore their
 * parameters and return constant numbers.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tfjovnxj10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeExpiry(false, false, -5289036630523990325L, "wbivux");

        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_tfjovnxj10);
        }

    /**
     * seedText is never read, so a null string passes through without an exception and the expiry
     * stays the same.
     */
    public static long computeExpiry(boolean seedFlag, boolean seedToggle, long seedToken, String seedText) {
        return -6864573070143520518L;
    }

    public static int countRetries(float seedScale) {
        return -2099745564;
    }
    }
