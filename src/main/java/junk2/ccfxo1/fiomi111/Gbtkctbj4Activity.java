/*
 * Calls buildMessage with four arguments, ignores the fixed string it returns, then inflates its
 * layout.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gbtkctbj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(248134927, true, "eausynbaju", 0.026306987f);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_gbtkctbj4);
    }

    /**
     * None of the four parameters is read, so every call returns the same literal.
     */
    public static String buildMessage(int i, boolean z, String str, float f) {
        return "ndsuggwi";
    }
}
