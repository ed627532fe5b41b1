/*
 * Activity that computes a seed before showing its layout. The seed and bias helpers return
 * constants without reading their parameters. resetState has an empty body, and the class holds no
 * fields for it to clear.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sxxaexcxr12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seedValue(-1138362741, false);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_sxxaexcxr12);
	}
	public static void resetState() {
		
	}
	public static float biasValue(int limit, double threshold, float value, boolean input) {
		return 0.655969F;
	}
	public static long seedValue(int limit, boolean input) {
		return 8288843593835231106L;
	}
}
