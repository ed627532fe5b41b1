/*
 * Activity that calls buildKey once during creation and then inflates its fixed layout; buildKey
 * returns one constant string for every index and salt.
 */
package junk7.qv0.qmubj4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Emuhkd4Activity extends Activity {
    public static String buildKey(int index, long salt) {
        return "byaytxhi";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildKey(-1124237482, -1323209507795974500L);
        setContentView(R.layout.junk7_qv0_qmubj4_activity_emuhkd4);
    }
}
