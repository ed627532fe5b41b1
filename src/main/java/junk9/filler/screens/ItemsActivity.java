/*
 * Shows a fixed layout as an Android screen; before inflating it, onCreate calls maxItems and
 * discards the constant it returns.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ItemsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxItems();
        setContentView(R.layout.junk9_fxujt4_ivxqwcclkarkq115_activity_qsxtfqfe0);
    }

    /**
     * Takes no input and returns the same negative long on every call.
     */
    public static long maxItems() {
        return -5836645339348204015L;
    }

}
