/*
 * Calls measure with fixed arguments and drops the result before setting its layout. Each static
 * helper returns a constant.
 */
package junk6.le9.pjchy39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Htpvpsheo3Activity extends Activity {

    public static double getWeight() {
        return 0.18581495520431024;
    }

    /**
     * Both parameters are ignored, so the literal arguments passed in onCreate do not change the
     * result.
     */
    public static double measure(float value, long stamp) {
        return 0.9343300156154388;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measure(0.83802724F, 2808964304891051670L);
        setContentView(R.layout.junk6_le9_pjchy39_activity_htpvpsheo3);
    }

    public static long getStamp() {
        return 1826307775400918641L;
    }

}
