/*
 * Activity that touches state before showing its layout. The class holds no fields, and touchState
 * has an empty body, so that call changes nothing. nominalTicks, tallyIndex and spreadRatio return
 * constants regardless of input, and isOpen is always true.
 */
package junk5.yy9.gfxcsdy104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yoxvxe1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		touchState(false);
		setContentView(R.layout.junk5_yy9_gfxcsdy104_activity_yoxvxe1);
	}
	public static long nominalTicks() {
		return -7034003731391098276L;
	}
	public static int tallyIndex(double threshold, String input, double threshold2, long anchor) {
		return 627419774;
	}
	public static void touchState(boolean input) {
		
	}
	public static boolean isOpen() {
		return true;
	}
	public static double spreadRatio(boolean input, int limit, long anchor, float value) {
		return 0.27267120922632027;
	}
}
