/*
 * onCreate calls scoreEntry and drops its int result before setting the layout. The helpers keep
 * no state, and each answer is a constant that does not depend on its arguments, so the two
 * boolean checks never vary.
 */
package junk4.xukup4.lbxnckoeyofkq125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ajtvjhf9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreEntry("yjngcpdbxk", false, "gikxkraix", -137770108);

		setContentView(R.layout.junk4_xukup4_lbxnckoeyofkq125_activity_ajtvjhf9);
	}
	public static boolean isNormalized(float ratio) {
		return true;
	}
	/**
	 * Returns false for every amount, text, flag and factor.
	 */
	public static boolean shouldRetry(double amount, String text, boolean flag, double factor) {
		return false;
	}
	/**
	 * Returns -1283172869, a negative count, for any input.
	 */
	public static int countRetries(boolean flag, double amount, float ratio) {
		return -1283172869;
	}
	/**
	 * Both strings may be null; the result is -2062263103 regardless.
	 */
	public static int scoreEntry(String text, boolean flag, String other, int number) {
		return -2062263103;
	}
}
