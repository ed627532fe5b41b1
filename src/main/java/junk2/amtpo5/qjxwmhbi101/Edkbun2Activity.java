/*
 * Calls an empty static helper, then sets this activity's layout as its content view.
 */
package junk2.amtpo5.qjxwmhbi101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Edkbun2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyConfig(true, 0.32906039424726974, 5420434007156155803L);
		setContentView(R.layout.junk2_amtpo5_qjxwmhbi101_activity_edkbun2);

	}
	
	/**
	 * Has no body, so calling it with any arguments changes no state.
	 */
	public static void applyConfig(boolean enabled, double value, long unused) {
	}

}
