/*
 * Inflates one layout in onCreate after calling playClip. The other static helpers return fixed
 * values and read none of their arguments.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wrxdrcpv7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		playClip(0.36289477f, 0.12777022475697164);
		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_wrxdrcpv7);
	}

	/**
	 * Empty body; the two arguments passed from onCreate go unused.
	 */
	public static void playClip(float search, double message) {
	}

	public static float pickThumbnail(float length, long image, String results) {
		return 0.9648604f;
	}

	public static double loadDuration() {
		return 0.5713637855642536;
	}
}
