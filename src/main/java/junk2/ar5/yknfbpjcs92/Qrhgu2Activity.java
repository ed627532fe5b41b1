/*
 * Maps a literal long through a helper before inflating this activity's layout; each helper
 * returns one constant without reading its parameters.
 */
package junk2.ar5.yknfbpjcs92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qrhgu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapCode(-6436717556501514072L);
		setContentView(R.layout.junk2_ar5_yknfbpjcs92_activity_qrhgu2);

	}
	
	public static boolean isReady(double unused, String tag, int count, long unusedId) {
		return true;
	}
	
	/**
	 * The value and flag do not affect the returned long.
	 */
	public static long computeDeadline(double value, boolean flag) {
		return -2933630058151591252L;
	}
	
	public static int mapCode(long unused) {
		return -1885405812;
	}

}
