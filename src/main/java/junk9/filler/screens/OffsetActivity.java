/*
 * Defines a screen that calls computeOffset and then inflates its layout. computeOffset returns
 * -1045311772 for any scale and offset, and buildTitle returns a fixed string.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.084145665F, 0.7124393297297129);

		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_adgcjpue11);
	}
	public static int computeOffset(float scale, double offset) {
		return -1045311772;
	}

	public static String buildTitle() {
		return "japnn";
	}

}
