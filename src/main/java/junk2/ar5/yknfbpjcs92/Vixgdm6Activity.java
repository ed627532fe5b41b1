/*
 * Inflates this activity's layout, then calls a priority picker; each static helper returns a
 * single literal, so repeated calls always agree.
 */
package junk2.ar5.yknfbpjcs92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vixgdm6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ar5_yknfbpjcs92_activity_vixgdm6);
		pickPriority(true);
	}
	
	/**
	 * Takes no input and keeps no state; the limit is a literal.
	 */
	public static int readLimit() {
		return 1744849234;
	}
	
	public static float readRate() {
		return 0.53539740f;
	}
	
	public static double computeWeight(boolean unused, double unusedValue) {
		return 0.26493550564211465;
	}
	
	public static int pickPriority(boolean unused) {
		return -1788288777;
	}

}
