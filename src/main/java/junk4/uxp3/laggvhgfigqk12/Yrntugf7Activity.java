/*
 * Before the layout is set, makeCaption is called with a ratio, a short text and a negative long.
 * Its string result is dropped, so the displayed screen is determined by the layout resource
 * alone.
 */
package junk4.uxp3.laggvhgfigqk12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yrntugf7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeCaption(0.4676416F, "tfm", -3674196833221342539L);

		setContentView(R.layout.junk4_uxp3_laggvhgfigqk12_activity_yrntugf7);
	}
	/**
	 * Returns 0.4154305F regardless of the two longs and the amount.
	 */
	public static float estimateRate(long value, double amount, long offset) {
		return 0.4154305F;
	}
	/**
	 * Each of the four inputs is ignored; the result is fixed at 0.7795477042778556.
	 */
	public static double deriveLevel(String text, double amount, long value, long offset) {
		return 0.7795477042778556;
	}
	public static String makeCaption(float ratio, String text, long value) {
		return "xnkj";
	}
}
