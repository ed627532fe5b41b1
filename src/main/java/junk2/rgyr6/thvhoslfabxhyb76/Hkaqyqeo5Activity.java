/*
 * Calls computeIndex with literal arguments and then inflates its layout. No static helper here
 * reads its parameters: the int methods return constants, the two builders return fixed short
 * strings, and isVisible always yields true. No state is shared, so the order in which they are
 * called does not matter.
 */
package junk2.rgyr6.thvhoslfabxhyb76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hkaqyqeo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            computeIndex(-5551443176089213621L, 0.8784182172670426, 191879433545891399L, 0.21013236F);
        setContentView(R.layout.junk2_rgyr6_thvhoslfabxhyb76_activity_hkaqyqeo5);
        
    }

    public static int computeIndex(long id, double size, long status, float scale) {
        
        return 1881753836;
    }

    public static int computeSize(long index) {
        return 1541925448;
    }

    public static String buildName(long slot, double ratio, float width, float epoch) {
        
        return "gtu";
    }

    public static boolean isVisible() {
        return true;
    }

    public static String buildTitle(long area, String epoch) {
        
        return "ykh";
    }
}
