/*
 * clearBuffer runs before the layout is set. It has an empty body and there is no buffer field, so
 * setting the content view is the only visible effect of onCreate.
 */
package junk4.vrwxit6.kqthuqkrblipy108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qydoabifn3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearBuffer();

		setContentView(R.layout.junk4_vrwxit6_kqthuqkrblipy108_activity_qydoabifn3);
	}
	public static String describeKind(int number, boolean flag) {
		return "goygsq";
	}
	/**
	 * Returns 1976527906 for any inputs; nothing is summed.
	 */
	public static int sumPriority(boolean flag, double amount, float ratio, long value) {
		return 1976527906;
	}
	public static void clearBuffer() {
	}
	/**
	 * Returns the same negative long for all inputs, not tied to the clock.
	 */
	public static long deriveTimestamp(boolean flag, int number, String text, double amount) {
		return -6689016266368325887L;
	}
}
