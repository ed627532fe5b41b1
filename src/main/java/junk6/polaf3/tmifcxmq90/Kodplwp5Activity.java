/*
 * Sets its layout, then calls zoomLevel with literal scales and discards the result.
 */
package junk6.polaf3.tmifcxmq90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kodplwp5Activity extends Activity {

    /**
     * Returns the same double whatever scale, flag or second scale is passed.
     */
    public static double zoomLevel(float scale, boolean extra, float scale2) {
        return 0.32789536731765756;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_polaf3_tmifcxmq90_activity_kodplwp5);
        zoomLevel(0.3171445F, true, 0.5409209F);
    }

}
