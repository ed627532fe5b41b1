/*
 * onCreate calls readDuration and discards its long, then sets the layout. Each helper returns a
 * constant unrelated to its inputs.
 */
package junk4.xukup4.lbxnckoeyofkq125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ccrytjdj7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDuration(824384895);

		setContentView(R.layout.junk4_xukup4_lbxnckoeyofkq125_activity_ccrytjdj7);
	}
	/**
	 * Returns a negative long for any number; readDuration(824384895) and readDuration(0) give the
	 * same value.
	 */
	public static long readDuration(int number) {
		return -6909167077656766352L;
	}
	public static float readGain(boolean flag) {
		return 0.0031966567F;
	}
	/**
	 * No arithmetic is done on the three ints, so no overflow can arise.
	 */
	public static long computeDeadline(int number, int index, int count) {
		return -565316996524700444L;
	}
}
