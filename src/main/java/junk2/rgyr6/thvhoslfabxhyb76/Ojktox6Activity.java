/*
 * Calls showMessage with a literal string, then inflates the layout. showMessage has an empty
 * body, so no message reaches the screen through it.
 */
package junk2.rgyr6.thvhoslfabxhyb76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ojktox6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            showMessage("paniebj");
        setContentView(R.layout.junk2_rgyr6_thvhoslfabxhyb76_activity_ojktox6);
        
    }

    public static void showMessage(String index) {
        
        
    }
}
