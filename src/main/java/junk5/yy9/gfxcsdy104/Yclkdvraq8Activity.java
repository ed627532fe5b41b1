/*
 * Activity that shows its layout and then verifies a fixed token. verifyToken is false for every
 * input, and isPositive is true for every value, including NaN. boundRatio and baseOffset return
 * constants, and recordEntry has an empty body.
 */
package junk5.yy9.gfxcsdy104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yclkdvraq8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_yy9_gfxcsdy104_activity_yclkdvraq8);
		verifyToken(false, 534008482, "oqvmqw", -1492053839273512871L);
	}
	public static boolean verifyToken(boolean input, int limit, String input2, long anchor) {
		return false;
	}
	public static double boundRatio(int limit, double threshold) {
		return 0.9475828649388801;
	}
	public static int baseOffset() {
		return -2038497664;
	}
	public static boolean isPositive(float value) {
		return true;
	}
	public static void recordEntry(boolean input, float value, int limit, String input2) {
		
	}
}
