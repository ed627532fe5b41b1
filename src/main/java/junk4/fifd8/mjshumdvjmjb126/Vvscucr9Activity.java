/*
 * Shows its layout on creation after calling a static method with an empty body. The other helpers
 * each return a constant without looking at their arguments or any shared state.
 */
package junk4.fifd8.mjshumdvjmjb126;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vvscucr9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyPulse(false, -1553609965, -394148084787809059L);

		setContentView(R.layout.junk4_fifd8_mjshumdvjmjb126_activity_vvscucr9);
	}

	public static void applyPulse(boolean dropPendingSplit, int queueSignalFlushWave, long frameHashTail) {
	}

	public static float readWeight(boolean maxCapDev, int mainProbeBeatSignalRenew, long endSeqCue) {
		return 0.81820244f;
	}

	/**
	 * Yields false for every input pair.
	 */
	public static boolean checkLimit(double startExportBuffer, int captureWeaveInput) {
		return false;
	}

	public static long readTicket() {
		return 3193628702207093409L;
	}

}
