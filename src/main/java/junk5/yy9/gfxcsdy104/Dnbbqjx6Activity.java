/*
 * Activity that picks a title before showing its layout. Each of the five static methods returns a
 * constant and reads none of its parameters. selectTitle gives the same string for any input,
 * validateCombo is always true, and a null string causes no exception.
 */
package junk5.yy9.gfxcsdy104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dnbbqjx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectTitle(0.5783247F, "mhs");
		setContentView(R.layout.junk5_yy9_gfxcsdy104_activity_dnbbqjx6);
	}
	public static boolean validateCombo(int limit, float value, String input, boolean input2) {
		return true;
	}
	public static long roundStamp(float value, boolean input, long anchor, boolean input2) {
		return -1981223514793948929L;
	}
	public static String selectTitle(float value, String input) {
		return "brhipob";
	}
	public static double averageRatio(double threshold, float value) {
		return 0.011047884423339926;
	}
	public static int scoreIndex(double threshold, long anchor) {
		return -606386209;
	}
}
