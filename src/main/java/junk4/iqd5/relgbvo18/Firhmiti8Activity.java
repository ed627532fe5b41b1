/*
 * Inflates one layout in onCreate. Its static helpers keep no state and return fixed values
 * whatever their arguments, and resetState has an empty body.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Firhmiti8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The string result is not kept, so this call changes nothing on the activity.
		formatDuration(0.4045964f);
		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_firhmiti8);
	}

	public static double measureOffset(float limit, String tag) {
		return 0.9630803890877906;
	}

	public static String formatDuration(float amount) {
		return "ccpqobyt";
	}

	public static void resetState() {
	}
}
