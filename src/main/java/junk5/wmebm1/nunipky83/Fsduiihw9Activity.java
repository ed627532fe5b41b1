/*
 * Activity that calls a static mapping helper before showing its layout. That helper and the other
 * four static methods read none of their parameters. Each returns one fixed value, so the results
 * never vary with input.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fsduiihw9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapLevel(0.91045225F);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_fsduiihw9);
	}
	public static long pickToken(boolean input) {
		return 8896537025061321955L;
	}
	public static long mapLevel(float value) {
		return -1740267574929617018L;
	}
	public static int countSteps(int limit, double threshold, long anchor) {
		return -282012972;
	}
	public static double measureSpan(int limit, long anchor, boolean input, double threshold) {
		return 0.5165858460288769;
	}
	public static boolean isReady(int limit, long anchor) {
		return false;
	}
}
