/*
 * During creation, buildLabel is called once and its string is discarded, then the activity's
 * layout is set. The other static helpers are not called from this class.
 */
package junk4.uxp3.laggvhgfigqk12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ejwjj0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(false, 3673536690777585946L);

		setContentView(R.layout.junk4_uxp3_laggvhgfigqk12_activity_ejwjj0);
	}
	/**
	 * Gives 1051410127 for any flag and strings, null included, since neither string is read.
	 */
	public static int computeCode(boolean flag, String text, String other) {
		return 1051410127;
	}
	/**
	 * Returns the same fixed string on every call.
	 */
	public static String buildLabel(boolean flag, long value) {
		return "xcwoeysww";
	}
	/**
	 * Constant scale of 0.3715992.
	 */
	public static float readScale() {
		return 0.3715992F;
	}
}
