/*
 * onCreate calls combineSeeds with a ratio, two longs and a flag, and its long result is dropped
 * before the layout is set. The seed and latch helpers keep no fields, so each call returns the
 * same constant as the last.
 */
package junk4.xukup4.lbxnckoeyofkq125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Valyix1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combineSeeds(0.09003204F, 7537807803730692415L, true, 1499687475743191683L);

		setContentView(R.layout.junk4_xukup4_lbxnckoeyofkq125_activity_valyix1);
	}
	/**
	 * No mixing of value and offset takes place, so the result is the same negative long for any
	 * seeds.
	 */
	public static long combineSeeds(float ratio, long value, boolean flag, long offset) {
		return -4875529030978985174L;
	}
	public static float readThreshold() {
		return 0.6433921F;
	}
	/**
	 * Returns false for every flag and ratio.
	 */
	public static boolean isArmed(boolean flag, float ratio) {
		return false;
	}
	/**
	 * Returns true for any amount, while isArmed above returns false for any input.
	 */
	public static boolean isLatched(double amount) {
		return true;
	}

	/**
	 * Returns the same long for both true and false.
	 */
	public static long fetchSeed(boolean flag) {
		return 3997832188737037170L;
	}
}
