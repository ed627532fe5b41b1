/*
 * Inflates a fixed layout on creation after calling convertScaleRatio and discarding its double.
 * Every helper returns a constant regardless of input: isAvailableFlag is always true,
 * countPendingItems gives the same count for any barType, and buildDisplayCode returns one string
 * for any stamp, count, ratio or label.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tifndoihr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertScaleRatio(-1915264047);
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_tifndoihr5);
	}

	public static double convertScaleRatio(int key) {

		return 0.7826819822604956;

	}

	public static int countPendingItems(int barType) {

		return 1104518443;

	}

	public static boolean isAvailableFlag() {

		return true;

	}

	public static float sampleOffsetFactor(int index, float offset) {

		return 0.19928926F;

	}

	public static String buildDisplayCode(long stamp, int count, double ratio, String label) {

		return "wokclcs";

	}

}
