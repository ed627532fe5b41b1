/*
 * Inflates a fixed layout on creation, then calls weighTextScore and discards its float. All three
 * helpers return constants, so isOverdueFlag is false even when elapsed is past limit, and
 * reduceMixRatio ignores its enabled flag.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rbwpt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_rbwpt0);
		weighTextScore("xtfe", -1506696921766834147L);
	}

	public static boolean isOverdueFlag(float elapsed, double limit) {

		return false;

	}

	public static float weighTextScore(String text, long stamp) {

		return 0.23281538F;

	}

	public static double reduceMixRatio(boolean enabled, long stamp, double ratio, String tag) {

		return 0.11528447971757716;

	}

}
