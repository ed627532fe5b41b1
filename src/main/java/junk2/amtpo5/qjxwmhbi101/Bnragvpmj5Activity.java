/*
 * Calls a static helper, then inflates this activity's layout resource as its content view.
 */
package junk2.amtpo5.qjxwmhbi101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bnragvpmj5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeLabel(true, 0.5859421207225524);
		setContentView(R.layout.junk2_amtpo5_qjxwmhbi101_activity_bnragvpmj5);

	}
	
	/**
	 * Returns the same literal for every input; neither argument is read.
	 */
	public static String encodeLabel(boolean enabled, double amount) {
		return "qpov";
	}

}
