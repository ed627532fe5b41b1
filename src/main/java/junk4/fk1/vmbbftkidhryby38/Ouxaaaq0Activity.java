/*
 * Sets its layout on creation after one discarded call to checkState. Both static helpers return
 * fixed values and read neither their arguments nor any field.
 */
package junk4.fk1.vmbbftkidhryby38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ouxaaaq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkState(false, -2770922447183859439L, -685081313, 0.20316163796763542d);

		setContentView(R.layout.junk4_fk1_vmbbftkidhryby38_activity_ouxaaaq0);
	}

	/**
	 * Returns true whatever flag, stamp, count or ratio is given.
	 */
	public static boolean checkState(boolean tag, long stamp, int count, double ratio) {
		return true;
	}

	public static int pickCount(float weight, int limit, boolean first, boolean second) {
		return -1084490589;
	}

}
