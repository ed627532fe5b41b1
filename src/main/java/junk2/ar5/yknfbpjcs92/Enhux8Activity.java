/*
 * Calls an empty warm-up method before inflating this activity's layout.
 */
package junk2.ar5.yknfbpjcs92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Enhux8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk2_ar5_yknfbpjcs92_activity_enhux8);

	}
	
	public static void warmUp() {
	}
	
	/**
	 * Returns a fixed string; the float, int and string arguments are not read.
	 */
	public static String renderTitle(float unused, int useless, String unusedValue) {
		return "wccbsrun";
	}

}
