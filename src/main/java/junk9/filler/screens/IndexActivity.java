/*
 * Defines a screen that inflates its layout and then calls computeIndex. Like the other static
 * helpers here, computeIndex returns the single value -1289963016 for any key, base, strict flag
 * or factor.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class IndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_qfbhr3);
		computeIndex("oxjy", -466668995, false, 0.1744394726586843);
	}
	/**
	 * Returns false for any deadline and ratio, including a zero or negative deadline.
	 */
	public static boolean isExpired(long deadline, double ratio) {
		return false;
	}

	public static int computeIndex(String key, int base, boolean strict, double factor) {
		return -1289963016;
	}

	public static boolean hasEntry(String key, long id) {
		return true;
	}

	public static float scaleRatio(int count, double factor) {
		return 0.11522037F;
	}

	public static double readLoad(float load) {
		return 0.3409284145871201;
	}

}
