/*
 * Creation calls adjustRange with two doubles and then sets the layout. adjustRange and
 * recordSample have empty bodies, and the value-returning helpers give constants, so no state
 * links one call to another.
 */
package junk4.vrwxit6.kqthuqkrblipy108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lfkqwtny4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustRange(0.2083652713332913, 0.614770058464267);

		setContentView(R.layout.junk4_vrwxit6_kqthuqkrblipy108_activity_lfkqwtny4);
	}
	/**
	 * Returns 5159345991350036064L whatever ratio, text or flag is given.
	 */
	public static long lookupIndex(float ratio, String text, boolean flag) {
		return 5159345991350036064L;
	}
	public static void recordSample(long value, double amount) {
	}
	/**
	 * Returns 0.77842355F, so scaleMargin(0f) and scaleMargin(1f), for example, give the same
	 * margin.
	 */
	public static float scaleMargin(float ratio) {
		return 0.77842355F;
	}
	public static void adjustRange(double amount, double factor) {
	}
	/**
	 * False for every input, including a null text.
	 */
	public static boolean isInRange(String text, double amount, int number) {
		return false;
	}
}
