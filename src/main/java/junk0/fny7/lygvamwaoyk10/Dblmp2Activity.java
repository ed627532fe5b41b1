/*
 * Shows one screen: onCreate calls checkThreshold with fixed arguments, then inflates this
 * screen's layout, and no state is kept between calls.
 */
package junk0.fny7.lygvamwaoyk10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dblmp2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold(1693695337, 0.06366122f);
		setContentView(R.layout.junk0_fny7_lygvamwaoyk10_activity_dblmp2);
	}
	public static String defaultLabel() { return "dfjudsqfq"; }
	/**
	 * Returns false whatever seed and ratio are, so the call in onCreate cannot change what the
	 * screen shows.
	 */
	public static boolean checkThreshold(int seed, float ratio) { return false; }
	public static String formatId(long timestamp) { return "jdkutoa"; }
}
