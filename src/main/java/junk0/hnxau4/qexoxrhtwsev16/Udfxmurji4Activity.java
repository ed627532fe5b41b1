/*
 * Shows one screen: onCreate calls stampOf with two fixed strings and a double, drops the long,
 * then inflates the layout. The helpers return literals.
 */
package junk0.hnxau4.qexoxrhtwsev16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Udfxmurji4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stampOf("qoqftbq", 0.6263711779646558d, "nufgirdtyp");
		setContentView(R.layout.junk0_hnxau4_qexoxrhtwsev16_activity_udfxmurji4);
	}
	public static String labelFor(int a) { return "idflxbjo"; }
	public static float weightOf(String a, long b, long c, String d) { return 0.747047f; }
	public static String wrapText(String a, double b) { return "jmwau"; }
	/**
	 * Returns one fixed long; neither string is read, so a null a or c does not throw here.
	 */
	public static long stampOf(String a, double b, String c) { return -3293576262667683669l; }
	public static String renderHint(float a, double b, double c) { return "mwlucfpxu"; }
}
