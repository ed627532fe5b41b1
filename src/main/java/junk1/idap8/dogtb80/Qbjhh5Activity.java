/*
 * Android screen that inflates one layout after calling getProgress, whose constant result is
 * discarded.
 */
package junk1.idap8.dogtb80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qbjhh5Activity extends Activity {
	public static double getProgress(){
		return 0.4918975795223568;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getProgress();
		setContentView(R.layout.junk1_idap8_dogtb80_activity_qbjhh5);
	}
}
