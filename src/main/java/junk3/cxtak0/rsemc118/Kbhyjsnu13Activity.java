/*
 * Inflates a fixed layout on creation after calling computeHeadroomFactor and discarding its
 * float. dispatchPendingTask and adjustTimingGap have empty bodies, so no task is queued and no
 * timing changes. computeHeadroomFactor returns the same value for any arguments.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kbhyjsnu13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHeadroomFactor(0.0326883039060587, false, "wxlddrlrla", 0.7766739F);
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_kbhyjsnu13);
	}

	public static float computeHeadroomFactor(double blocks, boolean selected, String stamp, float anchor) {

		return 0.88034314F;

	}

	public static void dispatchPendingTask(String attach, long weight, double anchor) {

	}

	public static void adjustTimingGap(double tag, int code, double span) {

	}

}
