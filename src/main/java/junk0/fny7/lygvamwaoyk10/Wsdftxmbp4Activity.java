/*
 * Shows one screen: onCreate calls pickIndex and drops its int result, then inflates the layout.
 * The other helpers take no state and return constants.
 */
package junk0.fny7.lygvamwaoyk10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wsdftxmbp4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(0.24947423f, "ekforwi");
		setContentView(R.layout.junk0_fny7_lygvamwaoyk10_activity_wsdftxmbp4);
	}
	public static int pickIndex(float a, String b) { return 1319565559; }
	public static String nameFor(float a, double b, float c) { return "gdnufb"; }
	public static int countItems() { return 439487708; }
	/**
	 * Returns a fixed negative int, not a positive count, so check the sign before using it as a
	 * limit.
	 */
	public static int maxRetries() { return -2146415512; }
}
