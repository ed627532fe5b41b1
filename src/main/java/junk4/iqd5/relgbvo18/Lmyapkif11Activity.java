/*
 * Inflates one layout in onCreate, then calls saveItem, whose body is empty. Neither static helper
 * reads its arguments or keeps state.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lmyapkif11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_lmyapkif11);
		saveItem(0.7522410034163758, 0.24392753007245094, -1556427396411261278L, "bjwscpavy");
	}

	public static void saveItem(double test, double parameter, long challenge, String range) {
	}

	/**
	 * Returns false for every record, null included, because the argument is never read.
	 */
	public static boolean isPinned(String record) {
		return false;
	}
}
