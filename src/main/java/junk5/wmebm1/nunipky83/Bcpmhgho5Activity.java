/*
 * Activity that, on creation, restores base state, shows its layout and then calls a static helper
 * that returns one fixed long with no inputs.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bcpmhgho5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_bcpmhgho5);
		computeStamp();
	}

	public static long computeStamp() {
		return 5047222878012317056L;
	}
}
