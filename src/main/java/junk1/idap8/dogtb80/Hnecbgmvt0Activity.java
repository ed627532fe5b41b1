/*
 * Android screen that inflates one layout after calling getZoom, which returns a constant and
 * ignores all four arguments.
 */
package junk1.idap8.dogtb80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hnecbgmvt0Activity extends Activity {
	public static double getZoom(double factor, long value, boolean flag, double ratio){
		return 0.21399081122869246;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The zoom value is discarded.
		getZoom(0.11882150481368237, -4501433283789433497l, true, 0.7580301755018154);
		setContentView(R.layout.junk1_idap8_dogtb80_activity_hnecbgmvt0);
	}
}
