/*
 * Activity that calls a static mixing helper with fixed arguments before showing its layout. The
 * helper ignores all four arguments and returns one constant long.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uatolns8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixCode(true, 0.5434448F, false, 0.3455156389234312);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_uatolns8);
	}
	public static long mixCode(boolean input, float value, boolean input2, double threshold) {
		return -3085761287037530002L;
	}
}
