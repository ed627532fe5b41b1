/*
 * Activity that calls a static helper before showing its layout. Both static methods ignore their
 * arguments, so any input gives the same value, and a null string raises no exception.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dfmxbkfp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleRatio(2293904328328524329L);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_dfmxbkfp3);
	}

	public static double scaleRatio(long anchor) {
		return 0.6913886678972936;
	}
	public static String labelFor(String input) {
		return "teevghlyhb";
	}
}
