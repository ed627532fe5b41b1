/*
 * Activity that shows its layout and then computes a cache key. The three value-returning static
 * methods give constants whatever they are passed. emitEvent has an empty body, so a call sends
 * nothing out and null strings raise no exception.
 */
package junk5.yy9.gfxcsdy104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vnakjans7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_yy9_gfxcsdy104_activity_vnakjans7);
		cacheKey(false, 0.03140205F, 2036916043);
	}
	public static void emitEvent(String input, float value, long anchor) {
		
	}
	public static int countRuns(boolean input, boolean input2, double threshold) {
		return -120154740;
	}
	public static double deriveWeight(long anchor, String input, float value, double threshold) {
		return 0.018045828155308974;
	}
	public static long cacheKey(boolean input, float value, int limit) {
		return -6302544936453026919L;
	}
}
