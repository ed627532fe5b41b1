/*
 * Shows one screen: onCreate calls tagFor with fixed arguments, drops the string, then inflates
 * the layout. Every helper returns a literal.
 */
package junk0.jc6.eyuspakbwjn52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ubkyns2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagFor("tcrvs", -497723410113148062l, -887234677, 0.2824329784125965d);
		setContentView(R.layout.junk0_jc6_eyuspakbwjn52_activity_ubkyns2);
	}
	public static long pickOffset(boolean a, boolean b) { return 7636988170897439851l; }
	public static String tagFor(String a, long b, int c, double d) { return "mgumxxr"; }
	/**
	 * Returns false whether a is true or false, so the flag never reads as enabled.
	 */
	public static boolean isEnabledFlag(boolean a) { return false; }
	/**
	 * Returns the same double for any a.
	 */
	public static double ratioOf(int a) { return 0.6552776516618125d; }
}
