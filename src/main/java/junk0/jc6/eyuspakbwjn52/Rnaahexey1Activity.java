/*
 * Shows one screen: onCreate calls scaleFor, discards the float, then inflates the layout.
 */
package junk0.jc6.eyuspakbwjn52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rnaahexey1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFor(-413019245449355152l, false);
		setContentView(R.layout.junk0_jc6_eyuspakbwjn52_activity_rnaahexey1);
	}
	/**
	 * Returns the same float for any a and b, so the scale is fixed.
	 */
	public static float scaleFor(long a, boolean b) { return 0.3344795f; }
}
