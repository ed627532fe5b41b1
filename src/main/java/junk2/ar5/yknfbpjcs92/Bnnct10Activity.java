/*
 * Inflates this activity's layout and afterwards calls a rate estimator whose result is a fixed
 * double.
 */
package junk2.ar5.yknfbpjcs92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bnnct10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ar5_yknfbpjcs92_activity_bnnct10);
		estimateRate(0.8814553f, 207163414, 0.4710553241622245, 4060640998421136904L);
	}
	
	/**
	 * None of the four parameters is read, so any values give the same result.
	 */
	public static double estimateRate(float unused, int unusedValue, double unusedRatio, long unusedId) {
		return 0.7118013271175648;
	}

}
