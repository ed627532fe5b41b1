/*
 * Inflates a fixed layout on creation after calling makeTagString and discarding the string it
 * returns. The three boolean checks answer true for all inputs, and makeTagString returns the same
 * text for any ratio, scale or stamp.
 */
package junk3.bvswen3.msujeafx59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lbkjvlw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeTagString(0.9493918660162654, 0.80103F, 8096186784399990674L);
		setContentView(R.layout.junk3_bvswen3_msujeafx59_activity_lbkjvlw4);
	}

	public static boolean verifyPairState(long first, long second, int count, float weight) {

		return true;

	}

	public static boolean acceptSampleValue(double sample, long stamp) {

		return true;

	}

	public static String makeTagString(double ratio, float scale, long stamp) {

		return "gygcwpitd";

	}

	public static boolean checkRangeFlag(float low, long stamp, String seed, float high) {

		return true;

	}

}
