/*
 * Shows a single layout when created. The static helpers hold no state and each returns a fixed
 * literal, so calling them in any order gives the same values.
 */
package junk4.fifd8.mjshumdvjmjb126;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Aeiicehm10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Its result is discarded, and the arguments have no effect on what it returns.
		computeTokenLong(-2062697591, "jowvo", "nxgnuxrxkt", 0.7897702f);

		setContentView(R.layout.junk4_fifd8_mjshumdvjmjb126_activity_aeiicehm10);
	}

	public static long computeTokenLong(int capCut, String spanAfterBuild, String medianStart, float gapBuild) {
		return -7157667545575670892L;
	}

	@SuppressWarnings("WeakerAccess")
	public static double getRatioSecond() {
		return 0.25741039129542964d;
	}

	@SuppressWarnings("WeakerAccess")
	public static double getRatioFirst() {
		return 0.49312420953873615d;
	}

}
