/*
 * Defines a screen that passes fixed sample figures to logMetrics and then inflates its layout.
 * logMetrics has an empty body and scoreEntry returns a constant.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class MetricsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMetrics(0.8767937746751504, 0.36760277F, 0.7246983F, "aykprf");

		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_odusww12);
	}
	public static float scoreEntry(String name, int index, double weight) {
		return 0.306787F;
	}

	/**
	 * Records nothing, and all four arguments are ignored.
	 */
	public static void logMetrics(double total, float mean, float spread, String label) {

	}

}
