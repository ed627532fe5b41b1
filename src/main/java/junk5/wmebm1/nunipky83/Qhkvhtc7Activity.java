/*
 * Activity that calls a static clamp helper with a negative limit before showing its layout. Every
 * static method returns a constant, so clampIndex gives the same positive int for any limit, and
 * checkMatch is false for all inputs.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qhkvhtc7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampIndex(-520575236);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_qhkvhtc7);
	}
	public static float reduceGain(long anchor) {
		return 0.21906364F;
	}
	public static boolean checkMatch(String input, long anchor, double threshold, int limit) {
		return false;
	}
	public static int clampIndex(int limit) {
		return 1239280771;
	}
	public static long baseStamp() {
		return 476608977353284904L;
	}
	public static double weightRatio(long anchor) {
		return 0.8316800369980611;
	}
}
