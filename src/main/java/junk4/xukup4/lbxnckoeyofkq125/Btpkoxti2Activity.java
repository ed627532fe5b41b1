/*
 * emitEvent is called with a string, a negative int and a long before the layout is set. It and
 * logMetric both have empty bodies, so nothing is emitted or recorded.
 */
package junk4.xukup4.lbxnckoeyofkq125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Btpkoxti2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		emitEvent("xsdg", -14909205, 4327590291978555222L);

		setContentView(R.layout.junk4_xukup4_lbxnckoeyofkq125_activity_btpkoxti2);
	}
	public static void logMetric(String text, double amount) {
	}
	public static void emitEvent(String text, int number, long value) {
	}
}
