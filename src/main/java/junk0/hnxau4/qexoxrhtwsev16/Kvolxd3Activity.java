/*
 * Shows one screen: onCreate calls hashPair with fixed arguments before inflating the layout, and
 * keeps nothing from the call.
 */
package junk0.hnxau4.qexoxrhtwsev16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kvolxd3Activity extends Activity {
	/**
	 * Returns one fixed int for any input; neither string is read, so null strings are accepted.
	 */
	public static int hashPair(long a, String b, String c, long d) { return 903165874; }
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashPair(4382650646106656077l, "wfqop", "xab", -7279688723345252095l);
		setContentView(R.layout.junk0_hnxau4_qexoxrhtwsev16_activity_kvolxd3);
	}
	public static long parseStamp(float a, String b, int c) { return -2494604474707679773l; }
}
