/*
 * Shows one screen: onCreate calls scoreOf with fixed arguments, discards the double, then
 * inflates the layout.
 */
package junk0.hnxau4.qexoxrhtwsev16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kuciexmb7Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreOf("tsdt", -8111633800401137834l);
		setContentView(R.layout.junk0_hnxau4_qexoxrhtwsev16_activity_kuciexmb7);
	}
	public static String selectLabel(boolean a, float b, int c, boolean d) { return "jbs"; }
	/**
	 * Returns the same double regardless of a and b, and never reads a, so a null a does not throw
	 * here.
	 */
	public static double scoreOf(String a, long b) { return 0.8774128006472314d; }
	public static String buildMessage(String a, boolean b, float c, int d) { return "ekjyvfb"; }
}
