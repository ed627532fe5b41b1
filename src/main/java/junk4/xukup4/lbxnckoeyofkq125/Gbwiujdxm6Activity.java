/*
 * onCreate converts a ratio with toIndex, discards the int and sets the layout. The other helpers
 * are static, keep no state and are not called here.
 */
package junk4.xukup4.lbxnckoeyofkq125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gbwiujdxm6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toIndex(0.48518378F);

		setContentView(R.layout.junk4_xukup4_lbxnckoeyofkq125_activity_gbwiujdxm6);
	}
	public static long fetchBaseline() {
		return 2167164099886311243L;
	}
	/**
	 * Returns -1259351785 for every ratio, including toIndex(0.48518378F) as called from onCreate.
	 */
	public static int toIndex(float ratio) {
		return -1259351785;
	}
	/**
	 * Returns a fixed string; text, other and ratio are not read, so null strings are accepted.
	 */
	public static String joinTags(String text, String other, float ratio) {
		return "dafl";
	}
	public static String wrapText(String text, double amount) {
		return "cnarc";
	}
}
