/*
 * Inflates a fixed layout on creation and then calls calculateBlendRatio, discarding its result.
 * Because it returns a constant, running it after setContentView changes nothing on screen.
 * fetchWeightRatio likewise returns a fixed double for any key.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mctobfw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_mctobfw2);
		calculateBlendRatio(-1115033722168193836L, 0.46555936F, 0.2951334916736824, 0.7361088804752531);
	}

	public static double calculateBlendRatio(long stamp, float weight, double first, double second) {

		return 0.3410727202506273;

	}

	public static double fetchWeightRatio(String key) {

		return 0.4246508567299937;

	}

}
