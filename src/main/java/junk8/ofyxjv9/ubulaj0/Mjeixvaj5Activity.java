/*
 * An activity that calls galleryRatio with literal values, drops the result, and inflates its
 * layout. Each of the four static helpers returns a fixed number that does not depend on its
 * arguments.
 */
package junk8.ofyxjv9.ubulaj0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mjeixvaj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        galleryRatio(-935959018, "chudon", "yemalah");
        setContentView(R.layout.junk8_ofyxjv9_ubulaj0_activity_mjeixvaj5);
    }

    public static float galleryRatio(int zoom, String origin, String arc) {
        return 0.60015154F;
    }

    public static double galleryZoom(String ts, int b) {
        return 0.6553057923686207d;
    }

    /**
     * It takes no input and returns the same double on every call.
     */
    public static double galleryAspect() {
        return 0.12556741156011586d;
    }

    /**
     * Any left and primaryRed return this same int, so the column count cannot follow the inputs.
     */
    public static int galleryColumns(float left, float primaryRed) {
        return 436271831;
    }

}
