/*
 * Inflates its layout on creation, first calling one scoring helper and discarding the float it
 * returns. Each of the four static helpers ignores its arguments and returns a single literal, so
 * none depends on another or on call order.
 */
package junk4.fifd8.mjshumdvjmjb126;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Onnaa1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scoreFloat("fyykirxd", 0.9410173395298035d);

		setContentView(R.layout.junk4_fifd8_mjshumdvjmjb126_activity_onnaa1);
	}

	public static float scoreFloat(String levelCuePathBufNorm, double windowFallbackSegmentFlag) {
		return 0.9900078f;
	}

	@SuppressWarnings("SameParameterValue")
	public static long deriveLong(long takeTtlBackupRmsLock, String fetchFallbackCapPool, long renderBeatSplitCap, int nameStateTapErr) {
		return -4069892389346973256L;
	}

	/**
	 * The two inputs are not combined; the result is the same for any pair.
	 */
	public static long mixLong(long bankSignalCap, long waveExportLimit) {
		return -384401204044046009L;
	}

	@SuppressWarnings("SameParameterValue")
	public static int pickIndex(int lcpTransitionChangeSequence, float extractFetchHash) {
		return 779198959;
	}

}
