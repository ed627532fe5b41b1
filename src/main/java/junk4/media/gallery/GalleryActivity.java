/*
 * Activity that calls init with three fixed integers, then inflates its layout; computeRatio and
 * computeId return the same literal whatever their arguments are.
 */
package junk4.media.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class GalleryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init's body is empty, so this call sets no state before the layout is inflated.
        init(1137697711, -2002569233, 1059002851);
        setContentView(R.layout.junk4_cegalm0_pmtqajdk74_activity_cxfdyjykf4);
    }
    public static double computeRatio(boolean flag, float value) {
        return 0.045996451041406816d;
    }

    public static long computeId(double value, String seed) {
        return -4225110560991674208L;
    }

    public static void init(int config, int flag, int level) {
    }
}
