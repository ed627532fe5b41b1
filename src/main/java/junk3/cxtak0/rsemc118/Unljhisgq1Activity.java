/*
 * Inflates a fixed layout on creation after calling updateRollingMark, whose empty body keeps no
 * mark. flushBufferLog is empty as well, so no state is shared between calls. tallyDropCount,
 * blendWeightFactor and readGainFactor return constants, so tallyDropCount gives the same positive
 * count whether online or auth is true or false.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Unljhisgq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateRollingMark(0.8407738994465745, -8301283242931116055L, 0.4081389073853441);
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_unljhisgq1);
	}

	public static void flushBufferLog(long size, String tag, int retention) {

	}

	public static int tallyDropCount(long now, boolean online, boolean auth) {

		return 73717203;

	}

	public static void updateRollingMark(double threshold, long weightOp, double boost) {

	}

	public static float blendWeightFactor(float flex, float span, long durationS) {

		return 0.9195604F;

	}

	public static float readGainFactor(int key) {

		return 0.81365794F;

	}

}
