/*
 * Calls loadCount, which takes no input and returns a fixed negative int, then sets the layout;
 * the count is dropped.
 */
package junk9.jnmqa8.knvivjohwm96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vvqxwxv4Activity extends Activity {

    public static int loadCount() {
        return -1786857025;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadCount();
        setContentView(R.layout.junk9_jnmqa8_knvivjohwm96_activity_vvqxwxv4);
    }
}
