/*
 * Shows one layout and then calls hashRecord with literal arguments. Like getDefaultId, hashRecord
 * yields a fixed long without hashing anything, so its output is the same for any name, score,
 * stamp or flags.
 */
package junk7.rmm3.vhimxqanlfm41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fmlsaf10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rmm3_vhimxqanlfm41_activity_fmlsaf10);
        hashRecord("qtrxjx", 0.39115846F, -7917399995057617708L, 62587344);
    }

    public static long getDefaultId() {
        return 8842481436526717896L;
    }

    public static long hashRecord(String name, float score, long stamp, int flags) {
        return -9080632079603833984L;
    }
}
