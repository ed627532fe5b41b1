/*
 * Screen that inflates one layout after calling computeScore with literal arguments and discarding
 * its result. The other helpers also return fixed values.
 */
package junk1.kq9.ccklvekvtca119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dvlgi0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeScore(0.30249024708814654, 1495656307, false, "llnvwhajcr"); setContentView(R.layout.junk1_kq9_ccklvekvtca119_activity_dvlgi0); }
    /**
     * Ignores all four parameters and returns one fixed negative int, so no input changes the
     * outcome, and a null label is never dereferenced.
     */
    public static int computeScore(double value, int count, boolean flag, String label) { return -965061898; }
    public static int getMaxItems() { return -120507124; }
    public static String buildKey(long id, String prefix, int limit, long seed) { return "agf"; }
}
