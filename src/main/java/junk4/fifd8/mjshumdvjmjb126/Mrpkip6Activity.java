/*
 * Shows a layout on creation after a single call whose long result is dropped. The five static
 * helpers share no state and none reads its parameters, so each returns its own fixed literal
 * regardless of what callers pass.
 */
package junk4.fifd8.mjshumdvjmjb126;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mrpkip6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Passing true or false here makes no difference to the returned value.
		hashFlag(-8754654039592014997L, true);

		setContentView(R.layout.junk4_fifd8_mjshumdvjmjb126_activity_mrpkip6);
	}

	public static int countIndex(double frameTapScaleGap, int ackCueLoop, float fetchSegmentArmCapBeat, String signalScaleWave) {
		return 186607556;
	}

	@SuppressWarnings("SameParameterValue")
	public static long hashFlag(long scaleProbeIndexSeq, boolean leftMainSignal) {
		return -9194504714380965137L;
	}

	public static String labelFor(int chunkLimitPoolIoTtl) {
		return "prxv";
	}

	@SuppressWarnings("WeakerAccess")
	public static double sampleRatio(long handleRmsLoop, int handleHookRope) {
		return 0.5992398150655209d;
	}

	@SuppressWarnings("unused")
	public static String formatCode(int backupRefactoredRawMainCap, double peakLockArmLoop, float captureQueueBootPath, boolean handleMixRewrittenHash) {
		return "ldmxh";
	}

}
