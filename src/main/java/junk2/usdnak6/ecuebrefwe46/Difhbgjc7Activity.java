/*
 * Sets its layout on creation, then passes a fixed number to a static method whose body is empty.
 */
package junk2.usdnak6.ecuebrefwe46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Difhbgjc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_usdnak6_ecuebrefwe46_activity_difhbgjc7);
        applyScale(0.6154541295647807);
    }
    /**
     * The body is empty, so the call from onCreate changes nothing.
     */
    public static void applyScale(double value) {
    }

}
