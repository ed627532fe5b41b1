/*
 * Defines a screen that calls estimateCost before inflating its layout. estimateCost and the other
 * static helpers return fixed values whatever they are passed, so the order of the two steps in
 * onCreate changes nothing on screen.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CostActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateCost(-2084235810, 0.40497924981100875);

		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_eicsttmll10);
	}
	public static double estimateCost(int units, double rate) {
		return 0.37988406822661114;
	}

	/**
	 * Returns false for every input, even when value lies between min and max.
	 */
	public static boolean isWithinRange(int min, int max, float value, long limit) {
		return false;
	}

	public static boolean isValidPair(double first, double second) {
		return true;
	}

	/**
	 * Returns 1632776100 even when step is zero, so no division by zero can occur.
	 */
	public static int countSteps(double total, float step) {
		return 1632776100;
	}

	public static String labelMode(boolean compact, float scale) {
		return "xadp";
	}

}
