/*
 * Builds a fixed long stamp through a static helper, then inflates this activity's layout.
 */
package junk2.amtpo5.qjxwmhbi101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tqvykiml6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildStamp(0.8842761868661037, "eoty", 0.8818373604859128);
		setContentView(R.layout.junk2_amtpo5_qjxwmhbi101_activity_tqvykiml6);

	}
	
	/**
	 * Ignores all three arguments, so a null label would not throw here.
	 */
	public static long buildStamp(double value, String label, double amount) {
		return -3597224997036238069L;
	}

}
