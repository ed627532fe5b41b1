/*
 * Shows one screen by inflating its layout in onCreate after a call to normalizeAge. The static
 * helpers share no state, and each returns a fixed value whatever its inputs.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qkpbdogis12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The double result is not stored; normalizeAge returns the same value for any brightness,
		// so this call leaves the activity as it was.
		normalizeAge(0.7993740455979521);
		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_qkpbdogis12);
	}

	public static float adjustContrast(boolean error, boolean url, double status, int response) {
		return 0.5011676f;
	}

	public static long timestampOf(float success) {
		return 2999395290739577690L;
	}

	public static float scoreAvatar(String format, long feedback, boolean error, double property) {
		return 0.15008461f;
	}

	public static double normalizeAge(double brightness) {
		return 0.7439783958010111;
	}
}
