/*
 * Android screen that inflates one layout, then calls isVisible; getCount and isVisible return
 * constants, and sync has an empty body.
 */
package junk1.dxmse3.grcxhyyjckgbgy33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wrayckbq2Activity extends Activity {
	public static int getCount(long id, double ratio){
		return 563724989;
	}

	public static boolean isVisible(long id, int count, String text){
		return true;
	}

	public static void sync(long count, float rate, int index){
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dxmse3_grcxhyyjckgbgy33_activity_wrayckbq2);
		// The true result is discarded; the screen is already set.
		isVisible(4817384216012613406l, -389192575, "nncvlthpt");
	}
}
