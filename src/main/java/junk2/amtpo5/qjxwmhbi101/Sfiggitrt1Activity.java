/*
 * Calls a scoring helper with literal arguments, then sets this activity's layout as its content
 * view.
 */
package junk2.amtpo5.qjxwmhbi101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sfiggitrt1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreItem(true, "dwplqj", -754624663);
		setContentView(R.layout.junk2_amtpo5_qjxwmhbi101_activity_sfiggitrt1);

	}
	
	/**
	 * Gives the same double for any flag, string or int.
	 */
	public static double scoreItem(boolean flag, String value, int unused) {
		return 0.6337871621565532;
	}

}
