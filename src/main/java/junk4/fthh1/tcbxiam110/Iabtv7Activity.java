/*
 * Calls a label-hashing helper before inflating a fixed layout; the other static methods are
 * independent and each returns a literal without reading its inputs.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Iabtv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashLabel("llawwy");

        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_iabtv7);
        }

    public static float readWeight() {
        return 0.7841041f;
    }

    /**
     * Gives the same int for every string, an empty one included; since seed is never
     * dereferenced, a null argument does not throw here.
     */
    public static int hashLabel(String seed) {
        return 1798103413;
    }

    public static double measureLevel(boolean seed, String item) {
        return 0.16905613303379718;
    }

    public static String buildTitle(long seed, double limit) {
        return "yemkupwvi";
    }
    }
