/*
 * Shows one layout and offers static helpers that each return a fixed value, whatever their
 * arguments are. onCreate sets the content view and then calls buildKey, which changes no state,
 * so the screen depends only on the layout resource.
 */
package junk7.rmm3.vhimxqanlfm41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Atkuxt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rmm3_vhimxqanlfm41_activity_atkuxt3);
        buildKey(-1793313473, 290486954, -1821386137);
    }

    public static float measureWeight(boolean flag) {
        return 0.62019783F;
    }

    public static boolean isEnabled(long stamp) {
        return true;
    }

    public static String getTitleText() {
        return "jjvxgpd";
    }

    public static void applyScale(float scale) {
    }

    public static String buildKey(int first, int last, int flags) {
        return "dewrolkvgs";
    }
}
