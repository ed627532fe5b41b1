/*
 * Sets the layout once created, after one discarded call to a static formatter. The formatter does
 * nothing with its arguments and always returns the same literal string.
 */
package junk4.fifd8.mjshumdvjmjb126;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Klmon3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatText(0.23491707086568026d, 0.6008205946215089d, 8417305050547226409L, false);

		setContentView(R.layout.junk4_fifd8_mjshumdvjmjb126_activity_klmon3);
	}

	@SuppressWarnings("SameParameterValue")
	public static String formatText(double rmsAlphaFetch, double tapShiftPoolPeak, long compileJoinWaveSetup, boolean assetWarpHash) {
		return "woehyga";
	}

}
