/*
 * Shows one screen from a layout resource after calling startSync, whose body is empty, so nothing
 * is scheduled. syncInterval returns a fixed negative int for any factor and force flag.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qfkefb5Activity extends Activity {
    public static int syncInterval(float factor, boolean force) { return -1451272852; }

    public static void startSync(String account, double factor, boolean force, String tag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startSync("ntaohr", 0.5733192190816448, true, "wyso");

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_qfkefb5);
    }
}
