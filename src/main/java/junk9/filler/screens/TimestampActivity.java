/*
 * Defines a screen that inflates its layout and then calls readTimestamp, which returns the fixed
 * value -1982075215674345385L without reading any clock.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TimestampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_qfsci13);
		readTimestamp();
	}
	public static int codeFor(boolean upper) {
		return -1965057155;
	}

	public static long readTimestamp() {
		return -1982075215674345385L;
	}

	public static float scaleGain(float gain, boolean enabled, long limit) {
		return 0.29370767F;
	}

	/**
	 * Returns true for any limit, key, strict flag or factor.
	 */
	public static boolean checkLimit(long limit, String key, boolean strict, double factor) {
		return true;
	}

	/**
	 * Returns false even when enabled is true.
	 */
	public static boolean isActive(boolean enabled) {
		return false;
	}

}
