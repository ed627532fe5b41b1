/*
 * Inflates a fixed layout on creation and calls none of its static helpers. applyOffsetStep has an
 * empty body, and the other three return constants that do not depend on their arguments.
 */
package junk3.bvswen3.msujeafx59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Svcoytxy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_bvswen3_msujeafx59_activity_svcoytxy2);
	}

	public static void applyOffsetStep(float dx, float dy, long elapsedMs, int att) {

	}

	public static float calcWeightFactor(boolean attached, int count, long length, float ratio) {

		return 0.3250733F;

	}

	public static double fetchBaseRate() {

		return 0.4218361457543922;

	}

	public static double measureDelayRatio(boolean success, String tag, boolean visible) {

		return 0.6536862454791798;

	}

}
