/*
 * Android screen that inflates one layout in onCreate; the static helpers return constants and
 * ignore any arguments.
 */
package junk1.bwyby6.ltmtrv56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dkxphpeaf2Activity extends Activity {
	public static boolean isReady(){
		return false;
	}

	public static float getScale(int index, long id, boolean flag){
		return 0.5778048f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, so layout inflation proceeds regardless.
		isReady();
		setContentView(R.layout.junk1_bwyby6_ltmtrv56_activity_dkxphpeaf2);
	}
}
