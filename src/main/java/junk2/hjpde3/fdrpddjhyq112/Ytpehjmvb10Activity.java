/*
 * Sets the layout, then calls getHash on a literal string. getHash returns one constant long, so
 * any text, null included, gives the same value.
 */
package junk2.hjpde3.fdrpddjhyq112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ytpehjmvb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hjpde3_fdrpddjhyq112_activity_ytpehjmvb10);
        getHash("laysw");
    }

    public static long getHash(String text) {
        return 635868865465374610L;
    }
}
