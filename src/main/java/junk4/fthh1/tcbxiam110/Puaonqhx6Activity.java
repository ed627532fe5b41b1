/*
 * Inflates a fixed layout, then reads a deadline value; its three static methods hold no state and
 * each hands back a literal.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Puaonqhx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_puaonqhx6);

        readDeadline();
        }

    public static long readDeadline() {
        return 8617165015907756656L;
    }

    public static String readCaption() {
        return "megm";
    }

    /**
     * Returns true for any idx and attempt, NaN and negative counts included.
     */
    public static boolean isAllowed(float idx, int attempt) {
        return true;
    }
    }
