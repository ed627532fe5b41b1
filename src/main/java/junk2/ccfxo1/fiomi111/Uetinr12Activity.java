/*
 * Calls setMuted(false), whose body is empty, then sets the layout. isVisible returns false and
 * stepCount returns one fixed int regardless of its arguments.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uetinr12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMuted(false);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_uetinr12);
    }

    public static void setMuted(boolean z) {
    }

    public static boolean isVisible() {
        return false;
    }

    public static int stepCount(int i, double d) {
        return -427243986;
    }
}
