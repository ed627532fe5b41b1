/*
 * On creation, calls warmUp, whose body is empty, and then inflates its layout. The remaining
 * static methods each return one fixed value regardless of their arguments.
 */
package junk1.kq9.ccklvekvtca119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hyxplmi7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); warmUp(); setContentView(R.layout.junk1_kq9_ccklvekvtca119_activity_hyxplmi7); }
    public static String buildTag(long id, boolean flag, int offset) { return "qslelkucm"; }
    public static double computeFactor(boolean flag, float scale, long limit, float weight) { return 0.40409491604693304; }
    /**
     * Empty body, so calling it has no side effects and its place before setContentView changes
     * nothing visible.
     */
    public static void warmUp() { }
    public static float getScale() { return 0.40050936f; }
    public static int computeWeight(double limit, float scale) { return -529148461; }
}
