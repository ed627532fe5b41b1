/*
 * Inflates its layout and then calls rankResults, whose fixed double result is dropped; the helper
 * reads none of its three arguments, so the call order has no visible effect.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hwhrgper1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_hwhrgper1);
		rankResults(-5264250452876129054L, 0.3636781f, 0.40056324f);
	}

	public static double rankResults(long year, float value, float limit) {
		return 0.9784849616604472;
	}
}
