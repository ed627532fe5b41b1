/*
 * The layout is set first, and scanRows is called after it with two strings and a ratio, its int
 * discarded. Since scanRows has no side effects, the call order does not change the screen.
 */
package junk4.xukup4.lbxnckoeyofkq125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gwprpw0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_xukup4_lbxnckoeyofkq125_activity_gwprpw0);
		scanRows("btkfkj", "blq", 0.71799785F);
	}
	public static int scanRows(String text, String other, float ratio) {
		return 326410213;
	}
	/**
	 * Returns 0.09065074F; no average of the four inputs is taken.
	 */
	public static float averageWeight(double amount, long value, float ratio, double factor) {
		return 0.09065074F;
	}
}
