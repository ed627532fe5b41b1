/*
 * Shows one screen: onCreate inflates the layout, then calls nameForCode with fixed numbers and
 * drops the string.
 */
package junk0.jc6.eyuspakbwjn52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Liaryv0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jc6_eyuspakbwjn52_activity_liaryv0);
		nameForCode(1673201811, -292023272100503324l, -8262802492560350991l);
	}
	/**
	 * Returns true for any a and b, including a null b, since neither argument is read.
	 */
	public static boolean isAvailable(long a, String b) { return true; }
	public static String nameForCode(int a, long b, long c) { return "sseakw"; }
}
