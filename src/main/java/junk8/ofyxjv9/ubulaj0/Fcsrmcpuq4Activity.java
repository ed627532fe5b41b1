/*
 * An activity that only inflates its layout in onCreate. Its three static helpers take arguments
 * but return fixed constants, and none of them is called here.
 */
package junk8.ofyxjv9.ubulaj0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fcsrmcpuq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ofyxjv9_ubulaj0_activity_fcsrmcpuq4);
    }

    public static float splashDelay(double lat, float lng, String key) {
        return 0.29348296F;
    }

    /**
     * A null username is accepted, because no parameter is read before the constant is returned.
     */
    public static long splashToken(int remember, int seed, String username) {
        return 482685487802795025L;
    }

    public static long splashExpiry(boolean force, int bust) {
        return 1829009136298387108L;
    }

}
