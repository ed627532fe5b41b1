/*
 * Inflates a layout once getStartTime has been called and its result dropped. Each value-returning
 * helper yields a literal constant and initCache has an empty body, so no state is shared between
 * calls.
 */
package junk1.kq9.ccklvekvtca119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pniwtajsa5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); getStartTime(); setContentView(R.layout.junk1_kq9_ccklvekvtca119_activity_pniwtajsa5); }
    public static int getMaxRetries() { return -470030208; }
    /**
     * Not a clock read: returns the same negative long on every call.
     */
    public static long getStartTime() { return -4031096022415230550L; }
    public static void initCache() { }
    public static float computeOpacity(boolean flag, double value, long seed, float scale) { return 0.006406486f; }
    public static int getPageCount() { return -1360289944; }
}
