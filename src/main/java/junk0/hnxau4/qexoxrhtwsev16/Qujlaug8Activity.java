/*
 * Shows one screen: onCreate calls readSeed, which returns a fixed long that is not kept, then
 * inflates the layout.
 */
package junk0.hnxau4.qexoxrhtwsev16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qujlaug8Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readSeed();
		setContentView(R.layout.junk0_hnxau4_qexoxrhtwsev16_activity_qujlaug8);
	}
	/**
	 * Returns the same string for any a and b; c is never read, so null is allowed.
	 */
	public static String buildCode(long a, long b, String c) { return "myao"; }
	public static double computeDelta(long a, float b, int c) { return 0.1655395788951196d; }
	public static boolean hasPermission() { return true; }
	public static long readSeed() { return -6173828819565657040l; }
	public static float sampleGain(int a) { return 0.85027075f; }
}
