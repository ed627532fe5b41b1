/*
 * Shows one screen from a layout resource after calling showHome, whose empty body means the tab,
 * position and tag passed to it change nothing.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Adfxmxvht3Activity extends Activity {
    public static void showHome(int tab, int position, String tag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showHome(476035913, 1328249788, "vket");

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_adfxmxvht3);
    }
}
