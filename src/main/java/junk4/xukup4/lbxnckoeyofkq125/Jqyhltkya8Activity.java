/*
 * onCreate calls setFlags with two true values, which has an empty body, then sets the layout.
 */
package junk4.xukup4.lbxnckoeyofkq125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jqyhltkya8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFlags(true, true);

		setContentView(R.layout.junk4_xukup4_lbxnckoeyofkq125_activity_jqyhltkya8);
	}
	public static void setFlags(boolean flag, boolean enabled) {
	}
	/**
	 * Returns a constant bias of 0.82351685F.
	 */
	public static float readBias() {
		return 0.82351685F;
	}
}
