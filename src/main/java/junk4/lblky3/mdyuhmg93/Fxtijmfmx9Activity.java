/*
 * Shows one screen by inflating its layout after calling matchKeyword. Each static helper ignores
 * its arguments: the two boolean checks always give false, and the other two return fixed numbers.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fxtijmfmx9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The int result is dropped, and matchKeyword reads none of these four arguments.
		matchKeyword(0.473808661064682, true, "gngajg", false);
		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_fxtijmfmx9);
	}

	/**
	 * Returns false for any strings, null included, because none are read.
	 */
	public static boolean containsTag(String limit, String title, String domain, float message) {
		return false;
	}

	public static int matchKeyword(double message, boolean last, String audio, boolean version) {
		return -133064140;
	}

	public static boolean isBlocked(float title, String source, float code) {
		return false;
	}

	public static double rateRelevance(String last, float field, double sum) {
		return 0.2385935330889103;
	}
}
