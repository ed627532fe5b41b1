/*
 * Creation calls computeScore with a string and a negative int, drops the double and then inflates
 * the layout.
 */
package junk4.xukup4.lbxnckoeyofkq125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rchxw5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore("hlqeqrr", -1596330379);

		setContentView(R.layout.junk4_xukup4_lbxnckoeyofkq125_activity_rchxw5);
	}
	/**
	 * Returns 0.9537770656851845 for any text and number.
	 */
	public static double computeScore(String text, int number) {
		return 0.9537770656851845;
	}
	/**
	 * Returns a fixed negative count, independent of ratio, text and value.
	 */
	public static int countItems(float ratio, String text, long value) {
		return -1760651363;
	}
}
