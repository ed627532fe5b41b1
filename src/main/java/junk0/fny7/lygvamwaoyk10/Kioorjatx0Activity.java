/*
 * Shows one screen: onCreate calls makeKey with a fixed string and long, ignores the result, then
 * inflates the layout.
 */
package junk0.fny7.lygvamwaoyk10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kioorjatx0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeKey("sfggckuy", 7608382188813823329l);
		setContentView(R.layout.junk0_fny7_lygvamwaoyk10_activity_kioorjatx0);
	}
	public static double averageWeight(int a, long b, long c, long d) { return 0.16466590064357922d; }
	/**
	 * Returns the same string whatever a and b hold, and a null a is never read.
	 */
	public static String makeKey(String a, long b) { return "rvuqbebobj"; }
}
