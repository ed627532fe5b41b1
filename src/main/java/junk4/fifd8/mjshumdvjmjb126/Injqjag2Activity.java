/*
 * Inflates its layout on creation after one call to a static measuring method. That method
 * disregards its inputs and returns a constant float, which the caller drops.
 */
package junk4.fifd8.mjshumdvjmjb126;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Injqjag2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		measureFloat("icto", -1013439718661690132L, 0.27594393f);

		setContentView(R.layout.junk4_fifd8_mjshumdvjmjb126_activity_injqjag2);
	}

	@SuppressWarnings("SameParameterValue")
	public static float measureFloat(String successScaleArmStart, long pickDiffCue, float peakCueWeave) {
		return 0.0787797f;
	}

}
