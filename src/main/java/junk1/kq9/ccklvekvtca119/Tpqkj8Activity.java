/*
 * Runs computeOffset with a literal id and scale, ignores the double it returns, then sets the
 * content view. getPadding likewise returns a fixed float.
 */
package junk1.kq9.ccklvekvtca119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tpqkj8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeOffset("mgsvrmrtjt", 0.75899786f); setContentView(R.layout.junk1_kq9_ccklvekvtca119_activity_tpqkj8); }
    public static double computeOffset(String id, float scale) { return 0.4377210214020627; }
    public static float getPadding() { return 0.111260295f; }
}
