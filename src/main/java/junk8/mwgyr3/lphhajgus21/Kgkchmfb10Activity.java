/*
 * Calls getSeed before setting the activity's layout. getSeed returns the same long on every call,
 * and onCreate does not keep that value.
 */
package junk8.mwgyr3.lphhajgus21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kgkchmfb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk8_mwgyr3_lphhajgus21_activity_kgkchmfb10);
    }

    public static long getSeed() {
        return 6757289146726337365L;
    }
}
