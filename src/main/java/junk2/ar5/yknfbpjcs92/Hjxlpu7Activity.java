/*
 * Converts a literal float through a helper that returns a fixed double, then inflates this
 * activity's layout.
 */
package junk2.ar5.yknfbpjcs92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hjxlpu7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertAmount(0.9503014f);
		setContentView(R.layout.junk2_ar5_yknfbpjcs92_activity_hjxlpu7);

	}
	
	public static double convertAmount(float unused) {
		return 0.12719949268586095;
	}
	
	public static float readWeight(int unused) {
		return 0.43990916f;
	}
	
	/**
	 * Returns the same float for either flag value and any int.
	 */
	public static float calculateOffset(boolean flag, int unused) {
		return 0.39236504f;
	}

}
