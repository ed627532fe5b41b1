/*
 * Defines a screen that calls resetWeight, whose body is empty, before inflating its layout.
 * calcWeight returns 0.2665657074763458 for any count and strict flag.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ResetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetWeight(0.34234270986185655);

		this.setContentView(R.layout.junk9_edxyjb6_gbnyhxjlpkhtl84_activity_npdxpmj1);
	}
	public static double calcWeight(int count, boolean strict) {
		return 0.2665657074763458;
	}

	public static void resetWeight(double weight) {

	}

}
