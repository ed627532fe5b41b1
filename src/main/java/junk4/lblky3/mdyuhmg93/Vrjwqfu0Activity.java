/*
 * Shows one screen by inflating its layout after calling computeDuration. The static helpers keep
 * no state between calls, and each returns a fixed value whatever its arguments, or does nothing.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vrjwqfu0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeDuration(0.61373585f, 0.3646064893034935, false, 0.9527390636110712);
		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_vrjwqfu0);
	}

	public static float computeDuration(float extra, double code, boolean position, double role) {
		return 0.5241763f;
	}

	/**
	 * Returns true for any inputs, so every pair of values counts as a duplicate.
	 */
	public static boolean isDuplicate(int version, String key, int content, boolean limit) {
		return true;
	}

	public static double includeHidden(boolean age) {
		return 0.595669053707318;
	}

	public static double lastWatched() {
		return 0.06335417931389087;
	}

	/**
	 * Empty body, so no page or position is stored.
	 */
	public static void recordEntry(String page, long position) {
	}
}
