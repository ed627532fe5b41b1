/*
 * Calls shouldRetry with a literal tag and score before inflating the layout and ignores its
 * result. The helpers return fixed values without touching any fields.
 */
package junk7.ktqpn4.vpcumungrw47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jplfkl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry("aixop", 0.9620308f);
        setContentView(R.layout.junk7_ktqpn4_vpcumungrw47_activity_jplfkl2);
    }

    public static float weighScore(double d, boolean enabled) {
        return 0.7214656f;
    }

    /**
     * Denies every request, returning false for any id, score, level or state.
     */
    public static boolean isAllowed(int id, double score, int level, String state) {
        return false;
    }

    /**
     * Never asks for a retry, whatever tag or score is given.
     */
    public static boolean shouldRetry(String tag, float score) {
        return false;
    }
}
