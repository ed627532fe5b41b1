/*
 * Shows one screen by inflating its layout after calling nextDeliveryTime. The static helpers
 * share no state, and each returns one fixed value whatever its arguments.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lxmeej6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		nextDeliveryTime();
		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_lxmeej6);
	}

	public static long quietUntil(float refresh) {
		return 577236515358761254L;
	}

	public static long nextDeliveryTime() {
		return 4905735221890078833L;
	}

	/**
	 * Returns true whatever the four arguments are, so no input makes this check false.
	 */
	public static boolean shouldNotify(double post, float line, long name, double half) {
		return true;
	}

	public static int badgeCount(double reach, float archive) {
		return -1384038141;
	}
}
