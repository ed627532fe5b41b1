/*
 * Shows one screen by inflating its layout after calling applyPreset. The static helpers share no
 * state, and each returns a fixed value or does nothing.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yqlbaajbf7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// applyPreset has an empty body, so this call changes nothing before the layout is set.
		applyPreset(false, 1645867769);
		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_yqlbaajbf7);
	}

	public static boolean isMuted(boolean count) {
		return false;
	}

	public static int channelCount() {
		return -1058684820;
	}

	/**
	 * Empty body, so no subscription data is kept from its four arguments.
	 */
	public static void subscribeChannel(String data, String description, long end, long success) {
	}

	public static String formatTag(String name, boolean record, float widget, double branch) {
		return "bngbb";
	}

	public static void applyPreset(boolean available, int file) {
	}
}
