/*
 * Activity that shows its layout and then reads a base ratio. Four of its static methods return
 * constants, with buildCaption ignoring its three arguments. noopTick has an empty body, so the
 * calls may run in any order and give the same results.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uuyhihg11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_uuyhihg11);
		baseRatio();
	}
	public static int defaultLimit() {
		return 850185810;
	}
	public static String buildCaption(double threshold, float value, boolean input) {
		return "ffwrxgwbda";
	}
	public static int fixedCount() {
		return 2096953417;
	}
	public static void noopTick() {
		
	}
	public static double baseRatio() {
		return 0.822037327301865;
	}
}
