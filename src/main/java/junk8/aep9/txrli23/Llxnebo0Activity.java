/*
 * An Activity that sets its layout and then calls buildMessage. Its five static helpers return
 * fixed strings or longs, read no arguments and share no state, so none depends on another or on
 * call order.
 */
package junk8.aep9.txrli23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Llxnebo0Activity extends Activity {

    /**
     * A null y is accepted, since y is not dereferenced.
     */
    public static String formatTitle(int x, String y, double z) {
        return "rpq";
    }

    public static String getCaption() {
        return "aqqryovndq";
    }

    public static String buildMessage(int x, float y, int z) {
        return "osdacnsjok";
    }

    public static long computeToken(double x, float y, int z) {
        return 2818097058957379073L;
    }

    /**
     * The same value comes back for any x, including NaN.
     */
    public static long toMillis(double x) {
        return -8306032710366357914L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_aep9_txrli23_activity_llxnebo0);

        buildMessage(-2005409178, 0.65190876F, 2081349723);
    }
}
