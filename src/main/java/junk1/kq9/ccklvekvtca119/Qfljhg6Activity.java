/*
 * Calls the empty prepareLayout before setContentView, then shows its layout. getCacheKey returns
 * one constant long for any index, so distinct indexes share one key.
 */
package junk1.kq9.ccklvekvtca119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qfljhg6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); prepareLayout(); setContentView(R.layout.junk1_kq9_ccklvekvtca119_activity_qfljhg6); }
    public static void prepareLayout() { }
    public static long getCacheKey(int index) { return 7300453052621675237L; }
}
