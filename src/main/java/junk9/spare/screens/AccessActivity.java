/*
 * Defines a screen that calls isAllowed with a ratio and a negative limit before inflating its
 * layout. isAllowed returns true for all inputs, and its result does not gate setContentView.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class AccessActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(0.0603318572603222, -286061762535322014L);

		this.setContentView(R.layout.junk9_edxyjb6_gbnyhxjlpkhtl84_activity_jbnchw3);
	}
	public static float scaleFactor(String key, double ratio, boolean enabled) {
		return 0.47684443F;
	}

	public static String nameForFlag(boolean flag) {
		return "getstwqps";
	}

	public static boolean isAllowed(double ratio, long limit) {
		return true;
	}

	/**
	 * The body is empty, so the three flags and the factor change nothing.
	 */
	public static void applyOptions(boolean first, boolean second, double factor, boolean third) {

	}

	public static int computeHandle(String name, String prefix, long seed, boolean strict) {
		return 827368840;
	}

}
