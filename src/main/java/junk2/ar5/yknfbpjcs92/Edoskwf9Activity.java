/*
 * Sets this activity's layout and then calls a mode selector; each static helper here returns one
 * fixed literal or, for the notifier, does nothing, without reading its arguments.
 */
package junk2.ar5.yknfbpjcs92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Edoskwf9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ar5_yknfbpjcs92_activity_edoskwf9);
		selectMode(true);
	}
	
	public static void notifyListeners(float unused, String unusedValue) {
	}
	
	public static float computeRatio(double unused, long useless, float value, long unused2) {
		return 0.28852808f;
	}
	
	public static long buildKey(float value, String unused, String unused2) {
		return 8230750078350851057L;
	}
	
	/**
	 * Returns the same negative int whether the flag is true or false.
	 */
	public static int selectMode(boolean unused) {
		return -1786470102;
	}

}
