/*
 * Reads a fixed float through a static getter and then inflates this activity's layout.
 */
package junk2.amtpo5.qjxwmhbi101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Oxxlnm7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScale();
		setContentView(R.layout.junk2_amtpo5_qjxwmhbi101_activity_oxxlnm7);

	}
	
	/**
	 * Always returns the same literal; no state is read.
	 */
	public static float readScale() {
		return 0.49298984f;
	}

}
