/*
 * An activity whose onCreate calls computeSequence and then inflates its layout.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pyaeftnm1Activity extends Activity {
    /**
     * The index is not read, so the same negative long is returned for every input.
     */
    public static long computeSequence(int index) {
        return -3_862_447_143_032_567_757L;
    }

    public static boolean isEnabledFor(String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSequence(1980427823);
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_pyaeftnm1);
    }
}
