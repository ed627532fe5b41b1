/*
 * Inflates a fixed layout on creation after calling readBalanceRatio and discarding its result.
 * storeWindowSpan has an empty body, so no span is kept for later reads. The value-returning
 * helpers give constants whatever their inputs.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fcltgb12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readBalanceRatio();
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_fcltgb12);
	}

	public static double readBalanceRatio() {

		return 0.2811708082826305;

	}

	public static void storeWindowSpan(int windowWt, long startLoc, long endLoc) {

	}

	public static long generateTokenSeed(boolean active, boolean disabled) {

		return -3470123710941223204L;

	}

	public static int findCodeOffset(float cellWd, String tag) {

		return 1020479272;

	}

}
