/*
 * Calls buildHeader and then inflates the screen's layout. The three helpers read none of their
 * inputs: isAllowed always answers true, readWeight returns one fixed float and buildHeader one
 * fixed string, so null or out-of-range values never change a result.
 */
package junk2.rgyr6.thvhoslfabxhyb76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lchfx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            buildHeader(0.18196902314761487, 0.1267173879293676, 1641319062);
        setContentView(R.layout.junk2_rgyr6_thvhoslfabxhyb76_activity_lchfx2);
        
    }

    public static boolean isAllowed(boolean weight, long label, boolean active, long area) {
        return true;
    }

    public static float readWeight(String priority) {
        return 0.33037508F;
    }

    public static String buildHeader(double limit, double size, int count) {
        
        return "gvdcevf";
    }
}
