/*
 * Activity that shows its layout and then calls a static gauge helper with a fixed anchor. The
 * three value-returning static methods give constants whatever they are passed. The offset
 * adjuster has an empty body.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Msxxogs4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_msxxogs4);
		gaugeLevel(-5552235939766515572L);
	}
	public static void adjustOffset(int limit, float value) {
		
	}
	public static long hashLabel(String input, long anchor) {
		return 7535077199263329365L;
	}
	public static float gaugeLevel(long anchor) {
		return 0.13085693F;
	}
	public static long offsetSeed(boolean input, double threshold, float value) {
		return -4311844836911441424L;
	}
}
