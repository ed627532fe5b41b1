/*
 * Shows one screen: onCreate inflates the layout, then calls isActive, which returns true and
 * whose result is not used.
 */
package junk0.hnxau4.qexoxrhtwsev16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Parpahvj2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hnxau4_qexoxrhtwsev16_activity_parpahvj2);
		isActive();
	}
	public static float ratioFor(long a, double b, boolean c, int d) { return 0.40655065f; }
	public static double blendLevel(boolean a, int b, double c, double d) { return 0.17146568552236374d; }
	public static boolean isActive() { return true; }
	/**
	 * Returns false for any a, b and c, so it never grants anything based on its input.
	 */
	public static boolean isAllowed(int a, long b, float c) { return false; }
}
