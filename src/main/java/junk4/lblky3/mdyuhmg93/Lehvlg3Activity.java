/*
 * Inflates one layout in onCreate and calls none of its helpers. Each static helper ignores its
 * arguments and returns a fixed value, or does nothing.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lehvlg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_lehvlg3);
	}

	public static float introAlpha() {
		return 0.48805982f;
	}

	/**
	 * Empty body; the time argument is never read.
	 */
	public static void playIntro(float time) {
	}

	public static long stepId() {
		return 7119476460252383141L;
	}

	public static long pickSlide(float file, double thread) {
		return -8021751935355395434L;
	}

	public static int advanceSlide(float content, int source) {
		return 1454431510;
	}
}
