/*
 * Sets a fixed layout, then calls an expiry check that returns true for every code, so the
 * activity's behaviour does not depend on it.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Omffjen9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_omffjen9);

        isExpired(-5763501835399376692L);
        }

    public static boolean isExpired(long code) {
        return true;
    }
    }
