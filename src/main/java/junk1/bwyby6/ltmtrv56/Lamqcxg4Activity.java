/*
 * Android screen that inflates one layout; getRate and getLevel return constants regardless of
 * arguments.
 */
package junk1.bwyby6.ltmtrv56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lamqcxg4Activity extends Activity {
	public static double getRate(float bias){
		return 0.03473418797296768;
	}

	public static float getLevel(String label, boolean flag){
		return 0.33783323f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The level value is discarded before the layout is set.
		getLevel("ihqp", true);
		setContentView(R.layout.junk1_bwyby6_ltmtrv56_activity_lamqcxg4);
	}
}
