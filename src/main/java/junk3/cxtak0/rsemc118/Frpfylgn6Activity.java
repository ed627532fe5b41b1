/*
 * Inflates a fixed layout on creation after calling composeKeyText, whose string is discarded.
 * None of the five helpers reads its parameters, and each returns a fixed boolean, string, float
 * or double. For example, isCapacityLimited is false for any status, scale or bias.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Frpfylgn6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		composeKeyText(2095756816, false, -1214173037450294346L);
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_frpfylgn6);
	}

	public static boolean isCapacityLimited(double status, boolean linked, float scale, float bias) {

		return false;

	}

	public static String formatSummaryText(float ratio, long stamp, int count) {

		return "yfxh";

	}

	public static float deriveMarginFactor(boolean loaded, boolean hidden, String message) {

		return 0.74857056F;

	}

	public static String composeKeyText(int code, boolean active, long end) {

		return "iwf";

	}

	public static double estimateLoadRatio(String message, boolean success) {

		return 0.9382875661388911;

	}

}
