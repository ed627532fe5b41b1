/*
 * Calls isPending, then inflates the screen's layout. isPending always returns false, and
 * adjustMargin has an empty body, so no margin changes whatever rate it gets.
 */
package junk2.rgyr6.thvhoslfabxhyb76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Viupn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            isPending();
        setContentView(R.layout.junk2_rgyr6_thvhoslfabxhyb76_activity_viupn1);
        
    }

    public static void adjustMargin(float rate) {
        
        
    }

    public static boolean isPending() {
        return false;
    }
}
