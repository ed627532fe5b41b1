/*
 * Calls loadLimit, which takes no input and returns a fixed positive int, then sets the layout
 * without using that limit.
 */
package junk9.lwbrxo4.adeovywhnyprn22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Urbebhqrc4Activity extends Activity {
    public static int loadLimit() {
        return 464990225;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadLimit();
        setContentView(R.layout.junk9_lwbrxo4_adeovywhnyprn22_activity_urbebhqrc4);
    }
}
