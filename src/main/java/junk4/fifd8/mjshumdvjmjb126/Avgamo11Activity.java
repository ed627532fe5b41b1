/*
 * Shows its layout on creation after one discarded call to a static helper. Both helpers ignore
 * their arguments and return constants, and they share no state.
 */
package junk4.fifd8.mjshumdvjmjb126;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Avgamo11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Called before the layout is set; the returned double is dropped.
		computeValueDouble(0.8206576328769757d, false, -905368590, "ntbdxqklj");

		setContentView(R.layout.junk4_fifd8_mjshumdvjmjb126_activity_avgamo11);
	}

	public static float scaleFloat(boolean flagFlashTailCycle, String packPairSizeOutro, long clipWaveProbeRawFlashLen) {
		return 0.88700217f;
	}

	@SuppressWarnings("SameParameterValue")
	public static double computeValueDouble(double signalToSuccess, boolean xSuccessFirst, int succeedAmpLcp, String beatFetchFetchPop) {
		return 0.10966997285796232d;
	}

}
