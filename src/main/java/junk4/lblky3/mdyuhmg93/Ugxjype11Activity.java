/*
 * Shows one screen by inflating its layout after calling selectProfile. Each static helper ignores
 * its inputs and returns a single constant.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ugxjype11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The double result is dropped; selectProfile reads none of these arguments, so the screen
		// is the same for any values.
		selectProfile(false, 0.2514592977758733, -3001759918390001090L);
		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_ugxjype11);
	}

	public static float scaleResolution(double rate, double version) {
		return 0.5913734f;
	}

	public static float pickBitrate(long total, boolean quality) {
		return 0.98625046f;
	}

	public static double selectProfile(boolean limit, double score, long id) {
		return 0.425442082000965;
	}
}
