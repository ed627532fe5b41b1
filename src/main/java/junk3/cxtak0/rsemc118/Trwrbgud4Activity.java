/*
 * Inflates a fixed layout on creation after calling fetchPeakRatio and discarding its double.
 * trimEdgeMargins has an empty body, and isDormantFlag is always false.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Trwrbgud4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchPeakRatio();
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_trwrbgud4);
	}

	public static void trimEdgeMargins(float lead, float tail) {

	}

	public static double fetchPeakRatio() {

		return 0.15919294397880945;

	}

	public static boolean isDormantFlag() {

		return false;

	}

}
