/*
 * Defines a screen that calls isReady before inflating its layout. isReady always yields false and
 * its result is not checked, so the layout is set either way.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ReadyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();

		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_pyyngprh8);
	}
	public static String tagFor(boolean active) {
		return "bdbxhtqoo";
	}

	public static long pickStamp(double weight, String label, double factor, boolean flag) {
		return 4960478908274557729L;
	}

	public static String nameForCode(int code, double score, boolean strict) {
		return "jsx";
	}

	public static boolean isReady() {
		return false;
	}

	/**
	 * Has an empty body, and the class holds no fields, so there is no queue here to flush.
	 */
	public static void flushQueue() {

	}

}
