/*
 * Activity that ranks a fixed label before showing its layout. Each static method returns a
 * constant without reading its arguments, so a null string raises no exception. isEnabled always
 * gives false, while isActive always gives true.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mvdfglup2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rankScore("aiki", 0.44362694F, true);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_mvdfglup2);
	}
	public static int rankScore(String input, float value, boolean input2) {
		return 522180266;
	}
	public static long spanTicks(boolean input, float value, boolean input2) {
		return -7284036442147820807L;
	}
	public static boolean isEnabled() {
		return false;
	}
	public static boolean isActive() {
		return true;
	}
	public static String formatTag(int limit, double threshold) {
		return "ccxmyyv";
	}
}
