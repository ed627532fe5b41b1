/*
 * Inflates one layout in onCreate and calls none of its helpers. The helpers keep no state, so
 * nothing added or cleared through them persists.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Eyhan13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_eyhan13);
	}

	public static void clearWatchlist() {
	}

	/**
	 * Returns true for either value of format.
	 */
	public static boolean canAdd(boolean format) {
		return true;
	}

	public static void addEntry(boolean name, String code, double file) {
	}

	/**
	 * Returns true even right after clearWatchlist, since no helper records entries.
	 */
	public static boolean hasEntries() {
		return true;
	}
}
