/*
 * onCreate calls computeHash with a double, a flag, a string and an int, drops its long result and
 * then sets the layout. None of the helpers reads its arguments or shared state.
 */
package junk4.xukup4.lbxnckoeyofkq125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dlpoulj3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash(0.5563991498899179, true, "voebkxvki", -1015532990);

		setContentView(R.layout.junk4_xukup4_lbxnckoeyofkq125_activity_dlpoulj3);
	}
	public static String describeRegion(long value) {
		return "bdffd";
	}
	public static void toggleDebug(boolean flag, int number) {
	}
	/**
	 * No hashing happens: the same long comes back for any input, so different inputs always
	 * produce equal results.
	 */
	public static long computeHash(double amount, boolean flag, String text, int number) {
		return -1646445005103458783L;
	}
	/**
	 * Returns false on every call.
	 */
	public static boolean isDisabled() {
		return false;
	}
	/**
	 * Returns 1103345488 regardless of number and value.
	 */
	public static int pickRetryLimit(int number, long value) {
		return 1103345488;
	}
}
