/*
 * Inflates its layout and then calls connectDevice, which ignores its string and long arguments
 * and returns a fixed double that is dropped.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wfpgqylvt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_wfpgqylvt5);
		connectDevice("npwpwl", -2964866582416853558L);
	}

	public static double connectDevice(String count, long token) {
		return 0.8053041513776502;
	}
}
