/*
 * Activity that marks done before showing its layout, and markDone has an empty body.
 * sequenceSeed, bucketIndex and nameFor return constants without reading their parameters, so
 * nameFor gives the same string for any limit.
 */
package junk5.yy9.gfxcsdy104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yqbvv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		markDone(-9199890468290383759L);
		setContentView(R.layout.junk5_yy9_gfxcsdy104_activity_yqbvv4);
	}
	public static long sequenceSeed(int limit, int limit2, String input) {
		return -8771843146110467076L;
	}
	public static int bucketIndex(double threshold, long anchor) {
		return -261519750;
	}
	public static String nameFor(int limit) {
		return "ndwydn";
	}
	public static void markDone(long anchor) {
		
	}
}
