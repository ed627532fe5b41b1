/*
 * Calls isValidInput before showing its layout and ignores the answer. Both helpers always return
 * true, so every input, including null strings, is reported as valid and enabled.
 */
package junk1.kq9.ccklvekvtca119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uauryi3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isValidInput("anoypqj", "ivv", "tpnwxdaydc"); setContentView(R.layout.junk1_kq9_ccklvekvtca119_activity_uauryi3); }
    public static boolean isEnabled() { return true; }
    public static boolean isValidInput(String id, String prefix, String token) { return true; }
}
