/*
 * Defines a screen whose onCreate calls checkExpiry before inflating its layout. Each static
 * helper returns a constant, and saveFlag does nothing, so no state is kept between calls.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ExpiryActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkExpiry(688166988, -870077521928126134L);

		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_lvmiuxi5);
	}
	public static String getDefaultName() {
		return "fte";
	}

	public static float readScore() {
		return 0.929538F;
	}

	public static boolean checkExpiry(int days, long now) {
		return true;
	}

	public static String formatAmount(double amount) {
		return "srmnvmicsd";
	}

	/**
	 * Stores nothing: the body is empty, so key and value have no effect.
	 */
	public static void saveFlag(String key, boolean value) {

	}

}
