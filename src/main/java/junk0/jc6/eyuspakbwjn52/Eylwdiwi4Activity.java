/*
 * Shows one screen: onCreate inflates the layout, then calls computeRatio, whose double result is
 * not kept.
 */
package junk0.jc6.eyuspakbwjn52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Eylwdiwi4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jc6_eyuspakbwjn52_activity_eylwdiwi4);
		computeRatio(790257065, "tqffahuddb");
	}
	/**
	 * Returns one constant for any a and b, and b may be null.
	 */
	public static double computeRatio(int a, String b) { return 0.23418787827667265d; }
}
