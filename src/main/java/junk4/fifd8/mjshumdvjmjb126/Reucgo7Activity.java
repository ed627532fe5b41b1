/*
 * Only sets its content view when created. Its two static helpers are not called from onCreate,
 * and each returns a fixed literal without reading any input or state.
 */
package junk4.fifd8.mjshumdvjmjb126;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Reucgo7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_fifd8_mjshumdvjmjb126_activity_reucgo7);
	}

	@SuppressWarnings("SameParameterValue")
	public static long computeFlagLong(float segmentFlushPickCue, boolean processReprocessCueCodec, boolean checkRange, float specBeatTypeLoop) {
		return 7516190262307597780L;
	}

	public static float readScale() {
		return 0.3202415f;
	}

}
