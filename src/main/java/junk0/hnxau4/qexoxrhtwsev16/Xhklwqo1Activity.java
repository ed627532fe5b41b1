/*
 * Shows one screen: onCreate calls describeSlot and discards the string, then inflates the layout.
 */
package junk0.hnxau4.qexoxrhtwsev16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xhklwqo1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeSlot(0.08995211f, 1710626568623657568l);
		setContentView(R.layout.junk0_hnxau4_qexoxrhtwsev16_activity_xhklwqo1);
	}
	public static float sampleRate(double a, int b) { return 0.5430445f; }
	/**
	 * Returns one fixed string whatever a and b are, so the slot description never varies.
	 */
	public static String describeSlot(float a, long b) { return "gjpnoqd"; }
}
