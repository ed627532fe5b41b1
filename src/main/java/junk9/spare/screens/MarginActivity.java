/*
 * Defines a screen that calls calcMargin before inflating its layout. calcMargin and the other
 * static helpers return literals independent of their parameters, and resetLimit has an empty
 * body.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class MarginActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcMargin(0.6398146F, 0.47193473136080355, true, 0.40494876606411034);

		this.setContentView(R.layout.junk9_edxyjb6_gbnyhxjlpkhtl84_activity_dannbpebr2);
	}
	public static boolean isOpen(double ratio, long deadline) {
		return true;
	}

	public static double calcMargin(float base, double rate, boolean strict, double factor) {
		return 0.4013339428787782;
	}

	/**
	 * Returns -1286090207606688731L for any raw, so raw is not converted into the stamp.
	 */
	public static long toStamp(long raw) {
		return -1286090207606688731L;
	}

	public static void resetLimit(boolean enabled, double ratio) {

	}

	public static int codeForLevel(int level) {
		return 1993928371;
	}

}
