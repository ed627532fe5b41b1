/*
 * Inflates a fixed layout on creation after calling isWithinBounds, whose result is discarded.
 * isWithinBounds is true for any start and end, even with start past end, and parseLevelScore
 * ignores its level string.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tgutkgq11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isWithinBounds(0.03861739463804348, 0.11642659F);
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_tgutkgq11);
	}

	public static boolean isWithinBounds(double start, float end) {

		return true;

	}

	public static float parseLevelScore(String level) {

		return 0.4454854F;

	}

}
