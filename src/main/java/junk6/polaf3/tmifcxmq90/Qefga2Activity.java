/*
 * Sets its layout, then calls getHelpScale with literal arguments and drops the float it returns.
 */
package junk6.polaf3.tmifcxmq90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qefga2Activity extends Activity {

    /**
     * Returns a fixed float; both stamps and the scale are ignored.
     */
    public static float blendAlpha(long stamp, long stamp2, float scale) {
        return 0.28174186F;
    }

    /**
     * Also returns a constant for every combination of arguments.
     */
    public static float getHelpScale(boolean flag, int count, double price, int token) {
        return 0.7403681F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_polaf3_tmifcxmq90_activity_qefga2);
        getHelpScale(false, -1182993383, 0.4373159707734826, -951853060);
    }

}
