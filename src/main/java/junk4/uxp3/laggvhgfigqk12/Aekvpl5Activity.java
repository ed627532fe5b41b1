/*
 * Runs checkThreshold once while the activity is created, drops its result and then inflates this
 * activity's own layout as the screen content.
 */
package junk4.uxp3.laggvhgfigqk12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Aekvpl5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold(888844216, 0.16179878F);

		setContentView(R.layout.junk4_uxp3_laggvhgfigqk12_activity_aekvpl5);
	}

	/**
	 * Returns true whatever number and ratio are passed in.
	 */
	public static boolean checkThreshold(int number, float ratio) {
		return true;
	}
}
