/*
 * Inflates a fixed layout on creation and calls none of its static helpers. recordEventLog and
 * resetCounters have empty bodies and keep no state. The other helpers return constants regardless
 * of input, so isGuardActive is false even when active is true.
 */
package junk3.bvswen3.msujeafx59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tdrwssdk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_bvswen3_msujeafx59_activity_tdrwssdk0);
	}

	public static boolean isGuardActive(boolean active, float value) {

		return false;

	}

	public static String buildShortCode(long elapsedMs, boolean visible, boolean clickable) {

		return "nwe";

	}

	public static void recordEventLog(String event, float value, int counter, boolean active) {

	}

	public static double deriveCoefficient(double base) {

		return 0.22995933279797764;

	}

	public static void resetCounters() {

	}

}
