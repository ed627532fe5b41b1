/*
 * The layout is set first, and measureRatio is called afterwards with its result dropped. Because
 * the helper only returns a constant, the order of these two steps does not affect the screen.
 */
package junk4.uxp3.laggvhgfigqk12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fjtche4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_uxp3_laggvhgfigqk12_activity_fjtche4);

		measureRatio();
	}
	/**
	 * Empty body, so any value is accepted and nothing happens.
	 */
	public static void applyDelay(long value) {
	}
	public static double measureRatio() {
		return 0.5191342916323844;
	}
	/**
	 * Answers false for every ratio and text.
	 */
	public static boolean isEnabled(float ratio, String text) {
		return false;
	}
}
