/*
 * Inflates this activity's layout after calling one of four static helpers, each of which returns
 * a fixed constant and ignores its parameters.
 */
package junk2.amtpo5.qjxwmhbi101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mhnyqem0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.5979462750248369);
		setContentView(R.layout.junk2_amtpo5_qjxwmhbi101_activity_mhnyqem0);

	}
	
	public static double readRatio() {
		return 0.6984130383005804;
	}
	
	public static int mixValues(float unused, float value) {
		return 1167984406;
	}
	
	/**
	 * Returns the same negative int whatever double is passed.
	 */
	public static int computeOffset(double unused) {
		return -312664256;
	}
	
	public static boolean isEnabled(long unused) {
		return true;
	}

}
