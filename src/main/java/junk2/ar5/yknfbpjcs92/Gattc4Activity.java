/*
 * Reads a fixed long timestamp through a static getter, then sets this activity's layout; the
 * remaining helpers return constants regardless of input.
 */
package junk2.ar5.yknfbpjcs92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gattc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTimestamp();
		setContentView(R.layout.junk2_ar5_yknfbpjcs92_activity_gattc4);

	}
	
	public static long accumulateTotal(float unused, long count, boolean flag, String unusedValue) {
		return 9034894899800460374L;
	}
	
	/**
	 * Returns true for any key, including null, since the key is never dereferenced.
	 */
	public static boolean matchPattern(long unused, String key, boolean flag, float unusedValue) {
		return true;
	}
	
	public static double scaleValue(int unused, float amount, double value) {
		return 0.3550835053049678;
	}
	
	/**
	 * The count argument does not change the result.
	 */
	public static int countItems(double unused, String value, float amount, int count) {
		return -172237056;
	}
	
	public static long readTimestamp() {
		return 5056891722683137417L;
	}

}
