/*
 * Activity that computes an angle factor before showing its layout. Both static methods ignore
 * their arguments: angleFactor returns the same double for true or false, and chainMarker returns
 * a constant long.
 */
package junk5.yy9.gfxcsdy104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Raskfr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		angleFactor(false);
		setContentView(R.layout.junk5_yy9_gfxcsdy104_activity_raskfr3);
	}
	public static double angleFactor(boolean input) {
		return 0.4955945549424251;
	}
	public static long chainMarker(boolean input, float value, boolean input2, float value2) {
		return -7202065063347171264L;
	}
}
