/*
 * onCreate calls readOffset, ignores the float it returns and then sets the layout. The remaining
 * static helpers each hand back a fixed value and share no state, so they can be called in any
 * order.
 */
package junk4.uxp3.laggvhgfigqk12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uskdvusc1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();

		setContentView(R.layout.junk4_uxp3_laggvhgfigqk12_activity_uskdvusc1);
	}
	/**
	 * Yields 0.5797018884642564 for any text and amount.
	 */
	public static double calcWeight(String text, double amount) {
		return 0.5797018884642564;
	}
	/**
	 * True even for zero or negative amounts, since amount is not read.
	 */
	public static boolean isPositive(double amount) {
		return true;
	}
	public static float readOffset() {
		return 0.27329427F;
	}
	public static String loadTitle() {
		return "dijxrlm";
	}
	public static double readFactor() {
		return 0.10344692479308248;
	}
}
