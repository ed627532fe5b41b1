/*
 * Shows one screen by inflating its layout after calling encodeLink. The static helpers share no
 * state; the value-returning ones give fixed constants whatever their arguments, and trackShare
 * does nothing.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dipckor12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// encodeLink returns the same double for any status, summary or salt, so this call and its
		// dropped result leave the screen unchanged.
		encodeLink(0.8341344f, "ogxpm", 0.27449942f);
		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_dipckor12);
	}

	public static float countClicks(int count, long path, long number) {
		return 0.12301153f;
	}

	public static double scaleAudience(int path, double line) {
		return 0.9588223564095937;
	}

	public static double computeReach(boolean check, String role, long limit) {
		return 0.15831921600268417;
	}

	/**
	 * Empty body, so the counts and information passed in are ignored.
	 */
	public static void trackShare(long content, long name, long count, float information) {
	}

	public static double encodeLink(float status, String summary, float salt) {
		return 0.3852141021958161;
	}
}
