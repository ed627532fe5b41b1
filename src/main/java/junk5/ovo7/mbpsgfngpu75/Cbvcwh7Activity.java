/*
 * Shows one screen from a layout resource after calling accountScore, which returns the same float
 * for every id, name and pair of float inputs.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cbvcwh7Activity extends Activity {
    public static float accountScore(long id, String name, float first, float second) { return 0.5428812F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountScore(-1326845090412620139L, "mxaak", 0.5075103F, 0.15705544F);

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_cbvcwh7);
    }
}
