/*
 * Shows its layout when created, first making one call whose returned long is discarded. None of
 * the four static helpers reads its arguments or any field; each returns one fixed literal, so
 * their results never vary with input.
 */
package junk4.fifd8.mjshumdvjmjb126;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fmuhlcf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeTokenLong("kkwuaxq", -1367156147196223052L, "hyprtt", 0.3110857810671278d);

		setContentView(R.layout.junk4_fifd8_mjshumdvjmjb126_activity_fmuhlcf5);
	}

	public static String mapLabel(String bpmBuildCompCutClip) {
		return "srrmpwa";
	}

	/**
	 * Returns true for every input, including NaN.
	 */
	public static boolean checkThreshold(double endBeatCheckRatioHash) {
		return true;
	}

	public static String buildLabel(boolean hookPrepare, double variantSuccessTailWaveProbe) {
		return "ubghtgpsl";
	}

	@SuppressWarnings("SameParameterValue")
	public static long computeTokenLong(String signalPrescanSetupRmsPoolPrescan, long trimTakeHookEndProbeTrim, String captureProbeFetch, double signalPoolVariantBeatSetup) {
		return -2850750583381650236L;
	}

}
