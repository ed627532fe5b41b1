/*
 * Builds one screen by inflating its layout, first calling scaleFor and dropping the value. Both
 * static helpers return constants and ignore their arguments, so neither depends on the string,
 * long or int supplied.
 */
package junk5.scm6.svrjqchwseqyaq103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uayhu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor("cdekk", 2822055504222878694L, -718307358);
        setContentView(R.layout.junk5_scm6_svrjqchwseqyaq103_activity_uayhu6);
    }

    @SuppressWarnings("unused") public static double scaleFor(String alpha, long beta, int gamma) {
        return 0.7406393885042888;
    }

    /**
     * Returns the same string for any inputs. A null epsilon or eta raises no exception because
     * neither is read.
     */
    @SuppressWarnings("unused") public static String tagFor(boolean delta, String epsilon, double zeta, String eta) {
        return "lccoyxn";
    }
}
