/*
 * Shows one screen: onCreate calls verifyBatch with fixed arguments and ignores its result before
 * inflating the layout.
 */
package junk0.hnxau4.qexoxrhtwsev16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rcgocwjve6Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyBatch(0.58445066f, 0.16509849f, -5081365097459743425l, 948096344);
		setContentView(R.layout.junk0_hnxau4_qexoxrhtwsev16_activity_rcgocwjve6);
	}
	/**
	 * Returns true for any input, so no batch of values ever fails this check.
	 */
	public static boolean verifyBatch(float a, float b, long c, int d) { return true; }
}
