/*
 * onCreate calls advanceCursor with a negative long, drops the returned long and then sets the
 * layout. No field holds a cursor or counter, so advanceCursor and updateCounter leave nothing
 * behind between calls.
 */
package junk4.vrwxit6.kqthuqkrblipy108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Oaflpte0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		advanceCursor(-3816749120443011934L);

		setContentView(R.layout.junk4_vrwxit6_kqthuqkrblipy108_activity_oaflpte0);
	}
	public static int countSlots() {
		return 1720593017;
	}
	/**
	 * Returns -3269636823172946421L for any input because it is not derived from value;
	 * advanceCursor(0) gives the same result.
	 */
	public static long advanceCursor(long value) {
		return -3269636823172946421L;
	}
	/**
	 * The four numeric inputs are ignored and the same fixed string comes back.
	 */
	public static String renderPrefix(double amount, float ratio, long value, double factor) {
		return "ral";
	}
	public static String buildSuffix(String text, long value, long offset) {
		return "ordndwr";
	}
	/**
	 * Empty body; no counter is updated.
	 */
	public static void updateCounter(float ratio, int number, int index, boolean flag) {
	}
}
