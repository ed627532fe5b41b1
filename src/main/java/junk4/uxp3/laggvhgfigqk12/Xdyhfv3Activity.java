/*
 * Sets the layout and then calls buildTag, discarding the returned string. None of the static
 * helpers reads its arguments or any field, so each returns the same value on every call and
 * calling order has no effect.
 */
package junk4.uxp3.laggvhgfigqk12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xdyhfv3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_uxp3_laggvhgfigqk12_activity_xdyhfv3);
		buildTag(true, 0.82638127F, 0.0894236F);
	}
	public static long computeStamp(boolean flag, double amount) {
		return 3762304960395254332L;
	}
	/**
	 * Empty body; the flag is not stored anywhere.
	 */
	public static void resetFlag(boolean flag) {
	}
	/**
	 * Any of the three strings may be null, since none is read.
	 */
	public static double measureSpan(String text, String other, String extra) {
		return 0.1284421126587122;
	}
	public static String formatLabel(float ratio, String text) {
		return "arjhgqe";
	}
	public static String buildTag(boolean flag, float ratio, float scale) {
		return "vyhtboh";
	}
}
