/*
 * Calls notifyUser with literal arguments before inflating the layout. notifyUser has an empty
 * body, so nothing is shown or stored, whatever strings or ints it receives.
 */
package junk2.rgyr6.thvhoslfabxhyb76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jqkeqe8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            notifyUser("inncish", -1756348040, -1884784269, "wpps");
        setContentView(R.layout.junk2_rgyr6_thvhoslfabxhyb76_activity_jqkeqe8);
        
    }

    public static void notifyUser(String value, int mode, int offset, String size) {
        
    }
}
