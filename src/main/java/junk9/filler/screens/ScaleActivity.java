/*
 * Defines a screen that calls scaleHeight and scaleFactor before inflating its layout. The class
 * holds no fields, and each helper returns a literal or, for clearCache, does nothing, so calling
 * them in any order gives the same results.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleHeight(0.33063006974394094, 1166993765);
		// scaleFactor ignores baseline and its result is discarded.
		scaleFactor(0.2966619f);

		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_bwtpxcovm2);
	}
	/**
	 * Returns 0.7446622 whatever ratio and steps are, so a zero or negative steps value is
	 * accepted.
	 */
	public static float scaleHeight(double ratio, int steps) {
		return 0.7446622F;
	}

	public static float scaleWidth(double ratio, boolean wide) {
		return 0.22706163F;
	}

	public static int hashPair(String first, String second) {
		return 846019127;
	}

	public static void clearCache() {

	}

	public static long scaleFactor(float baseline) {
		return 8812674187035807415L;
	}

	/**
	 * Returns 591474816 without parsing attempt, so an empty or non-numeric string raises no
	 * exception.
	 */
	public static int parseCode(String attempt) {
		return 591474816;
	}

	public static long mergeKeys(String region, String limit) {
		return 590672656118647517L;
	}

	public static String defaultLabel() {
		return "xbtbayvn";
	}

}
