/*
 * Shows one screen: onCreate inflates the layout, then calls isReady, whose result is discarded.
 * The static helpers return literals and share no state.
 */
package junk0.hnxau4.qexoxrhtwsev16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lffmqwyf0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hnxau4_qexoxrhtwsev16_activity_lffmqwyf0);
		isReady(0.9904603614339345d, 0.5739703f, false, true);
	}
	public static int mixValue(double a, int b, long c) { return -731633986; }
	/**
	 * Returns false for every combination of a, b, c and d, so no argument can make it true.
	 */
	public static boolean isReady(double a, float b, boolean c, boolean d) { return false; }
	public static long shiftTime(long a) { return 5224327522320787116l; }
	public static int checksumOf(String a, double b, long c, long d) { return -1944114135; }
}
