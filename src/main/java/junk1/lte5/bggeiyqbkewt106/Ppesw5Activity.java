/*
 * Calls buildMessage with a subject and urgent flag, discards the result, then shows its layout.
 * Both builders return fixed strings that never include the subject or other inputs.
 */
package junk1.lte5.bggeiyqbkewt106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ppesw5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); buildMessage("qgrrrql", true); setContentView(R.layout.junk1_lte5_bggeiyqbkewt106_activity_ppesw5); }
    /**
     * Empty body; it clears nothing, since the class holds no fields.
     */
    public static void resetState() { }
    public static String buildMessage(String subject, boolean urgent) { return "ccnla"; }
    public static String buildSummary(int limit, double threshold, boolean flag) { return "ewiktwg"; }
}
