/*
 * Activity that shows its layout and then calls a static helper. The helper reads neither its
 * label nor its seed and always returns the same float.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dmccs0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_dmccs0);
		weighFactor("xqoet", 652480467448037809L);
	}
	public static float weighFactor(String label, long seed) {
		return 0.66914034F;
	}
}
