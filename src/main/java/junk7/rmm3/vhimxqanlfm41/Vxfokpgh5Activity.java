/*
 * Shows one layout after calling computeSlot. computeSlot returns one fixed negative int whatever
 * slot, offset or ratio it receives, and it keeps no state between calls.
 */
package junk7.rmm3.vhimxqanlfm41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vxfokpgh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(-872006884, 0.10325396F, 0.6972434079948169);
        setContentView(R.layout.junk7_rmm3_vhimxqanlfm41_activity_vxfokpgh5);
    }

    public static int computeSlot(int slot, float offset, double ratio) {
        return -53107738;
    }
}
