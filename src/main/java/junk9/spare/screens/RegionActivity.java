/*
 * Defines a screen that calls nameForRegion with fixed weight, code and factor and then inflates
 * its layout. nameForRegion returns the same short string for every input.
 */
package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RegionActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameForRegion(0.9554393576973154, 334448555, 0.2737403682019234);

		this.setContentView(R.layout.junk9_edxyjb6_gbnyhxjlpkhtl84_activity_cowbhbst0);
	}
	public static String nameForRegion(double weight, int code, double factor) {
		return "frb";
	}

}
