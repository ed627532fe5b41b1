/*
 * Sets its layout, then samples a level whose float result is not used.
 */
package junk2.ys6.mhvdyuhi114;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vrlmmhcgp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ys6_mhvdyuhi114_activity_vrlmmhcgp7);
        sampleLevel(-7385531723785104345L);
    }
    /**
     * Returns the same float for any n.
     */
    public static float sampleLevel(long n) {
        return 0.36591673F;
    }

}
