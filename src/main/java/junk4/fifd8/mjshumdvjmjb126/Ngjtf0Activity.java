/*
 * Shows its layout when created, after calling a static reader whose double is discarded. All
 * three helpers return constants that no argument changes, and no fields lie behind them.
 */
package junk4.fifd8.mjshumdvjmjb126;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ngjtf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRatio();

		setContentView(R.layout.junk4_fifd8_mjshumdvjmjb126_activity_ngjtf0);
	}

	public static double readRatio() {
		return 0.6674312743952622d;
	}

	@SuppressWarnings("SameParameterValue")
	public static double ratioFromScale(float alphaIoFlag) {
		return 0.1478747538986348d;
	}

	public static long readTimestamp() {
		return 3951668615086989792L;
	}

}
