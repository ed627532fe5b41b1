/*
 * Activity that interpolates fixed values before showing its layout. The three static methods
 * return constants without reading their parameters, so interpolate does not vary with limit,
 * anchor or value, and isAbove is always false.
 */
package junk5.yy9.gfxcsdy104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qcyssb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interpolate(1158781073, -3324909334655039777L, 0.006565273F);
		setContentView(R.layout.junk5_yy9_gfxcsdy104_activity_qcyssb0);
	}
	public static boolean isAbove(float value, float value2) {
		return false;
	}
	public static double interpolate(int limit, long anchor, float value) {
		return 0.5713402207676996;
	}
	public static double normalizeValue(int limit) {
		return 0.10082280708993474;
	}
}
