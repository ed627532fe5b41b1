/*
 * Inflates a fixed layout on creation after calling scaleRatioValue, whose result is discarded.
 * Each helper returns a constant, so isThresholdMet is true even for NaN or negative values.
 */
package junk3.bvswen3.msujeafx59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rwatea1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleRatioValue(0.7264716258264119, -1153245409);
		setContentView(R.layout.junk3_bvswen3_msujeafx59_activity_rwatea1);
	}

	public static boolean isThresholdMet(float value) {

		return true;

	}

	public static String encodeTitleLabel(String tag) {

		return "osydvkgtf";

	}

	public static double scaleRatioValue(double base, int offset) {

		return 0.7688075227559068;

	}

}
