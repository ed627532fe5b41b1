/*
 * Activity that shows its layout and then calls a static pulse counter. All five static methods
 * return constants and read none of their parameters, so testFlag is always false, and keyOffset
 * returns the same long even for a null string.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ugppaws1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_ugppaws1);
		pulseCount(491583731);
	}
	public static int windowSize(int limit, long anchor, long anchor2, boolean input) {
		return 1506179148;
	}
	public static int quantizeLevel(float value) {
		return 37491157;
	}
	public static long keyOffset(String input, int limit) {
		return -7240171720696493144L;
	}
	public static long pulseCount(int limit) {
		return 1417602157228617285L;
	}
	public static boolean testFlag(String input, long anchor, int limit, boolean input2) {
		return false;
	}
}
