/*
 * Sets its layout after calling applyConfig, which does nothing. measureDistance returns a
 * constant and updateVisibility has an empty body, so none of these methods touch views or state.
 */
package junk1.kq9.ccklvekvtca119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ilfafssl9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); applyConfig(0.26675769023769325, -1001701230, 0.7675078f, 83016177); setContentView(R.layout.junk1_kq9_ccklvekvtca119_activity_ilfafssl9); }
    public static double measureDistance(String id, int offset, double threshold, double limit) { return 0.007343607513292105; }
    public static void updateVisibility(float scale, boolean flag) { }
    /**
     * Accepts four arguments and ignores them all, so the values passed from onCreate have no
     * effect.
     */
    public static void applyConfig(double value, int limit, float threshold, int flag) { }
}
