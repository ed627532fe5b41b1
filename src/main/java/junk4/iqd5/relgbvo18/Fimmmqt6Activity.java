/*
 * Shows one screen by inflating its layout in onCreate. The static helpers keep no state and
 * ignore their arguments; each returns a fixed value or does nothing.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fimmmqt6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned double is dropped, and scaleValue never reads amount, so the screen looks
		// the same for any value passed.
		scaleValue(0.7671041806894927);
		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_fimmmqt6);
	}

	public static double scaleValue(double amount) {
		return 0.9974790139716188;
	}

	public static double checkAccess(boolean approved, String code, long limit) {
		return 0.44896590663651303;
	}

	public static void logMetrics(long duration, boolean success, double weight) {
	}

	public static String labelFor(int count) {
		return "vsqvp";
	}

	public static float weightOf(int value) {
		return 0.6889713f;
	}
}
