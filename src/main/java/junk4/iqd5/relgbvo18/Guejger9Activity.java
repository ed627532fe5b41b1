/*
 * Shows one screen by inflating its layout in onCreate after a call to adjustVolume. Each static
 * helper ignores its arguments and returns the same constant on every call, with no shared state
 * between them.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Guejger9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// adjustVolume returns the same float for any longs passed, so these large literals have
		// no effect on the screen.
		adjustVolume(-4344111928832366223L, true, 2375206053734172771L);
		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_guejger9);
	}

	public static long mixLevel(String title, double duration, double date, int tags) {
		return -7182204500813543928L;
	}

	public static long nextSeed() {
		return -6961169673192456716L;
	}

	public static float adjustVolume(long total, boolean section, long count) {
		return 0.22625047f;
	}

	public static double estimateCost(boolean like, boolean totalCount) {
		return 0.37690868175151704;
	}

	public static int countItems(long name, String path, float price) {
		return -56102940;
	}
}
