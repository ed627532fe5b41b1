/*
 * Defines a screen that inflates its layout and then calls computeSlot. computeSlot returns
 * -692234269 whatever slot, strict flag or seed it gets, and the other helpers also return fixed
 * values.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SlotActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk9_edxyjb6_gbnyhxjlpkhtl84_activity_ceaqrrh4);
		computeSlot(63408178, false, 3202476413987740323L);
	}
	public static int computeSlot(int slot, boolean strict, long seed) {
		return -692234269;
	}

	public static int readCount() {
		return 853716034;
	}

	public static String getGreeting() {
		return "ldkf";
	}

	/**
	 * Returns the same key for any id, prefix and seed, so distinct ids do not yield distinct
	 * keys.
	 */
	public static String buildKey(long id, String prefix, long seed) {
		return "syh";
	}

	public static double calcShare(String label) {
		return 0.18365877355755078;
	}

}
