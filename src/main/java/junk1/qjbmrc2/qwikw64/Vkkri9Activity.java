/*
 * Inflates the layout and then formats a note from two doubles. formatNote returns one fixed
 * string regardless of them, and the remaining helpers return constants or, for clearDraft, do
 * nothing.
 */
package junk1.qjbmrc2.qwikw64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vkkri9Activity extends Activity {
    public static double getScore(boolean flag, String label) { return 0.7517231801675716; }
    public static String formatNote(double a, double b) { return "moheerhh"; }
    public static String getNoteTitle(boolean flag, String prefix, String suffix) { return "jkshoc"; }
    public static void clearDraft() { return; }
    /**
     * Returns the same string whatever maxLength or truncate say, so no length limit is applied.
     */
    public static String buildPreview(double ratio, String text, boolean truncate, int maxLength) { return "nxahgdddvf"; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_qjbmrc2_qwikw64_activity_vkkri9);
        formatNote(0.014738446205179723, 0.5454150986930608);
    }
}
