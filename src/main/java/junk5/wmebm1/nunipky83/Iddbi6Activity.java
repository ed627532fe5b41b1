/*
 * Activity that shows its layout and then calls a static counting helper. Every static method here
 * returns a constant without reading its parameters, so the negative limit passed in changes
 * nothing.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Iddbi6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_iddbi6);
		tallyCount(-1673889022);
	}
	public static String describeKind(long anchor) {
		return "tls";
	}
	public static int sumBatch(long anchor, float value, int limit) {
		return 113909935;
	}
	public static long tallyCount(int limit) {
		return 4449506683764588298L;
	}
}
