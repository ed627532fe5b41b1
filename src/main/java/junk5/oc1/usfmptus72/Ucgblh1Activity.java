/*
 * Shows one screen from a layout resource after calling sumCount. Each static helper returns a
 * literal that ignores its arguments, so sumCount does no addition and cannot overflow despite the
 * large ints passed to it from onCreate.
 */
package junk5.oc1.usfmptus72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ucgblh1Activity extends Activity {
    public static long nextToken(boolean reset) { return -7590482258258564537L; }

    public static int sumCount(int first, int second, float factor) { return -756269403; }

    public static float calcScale(long base, int count, double factor) { return 0.9226114F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumCount(1589812436, 775535287, 0.569545F);

        setContentView(R.layout.junk5_oc1_usfmptus72_activity_ucgblh1);
    }
}
