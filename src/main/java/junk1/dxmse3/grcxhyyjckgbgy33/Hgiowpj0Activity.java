/*
 * Android screen that inflates one layout and then calls getSpacing; the static getters return
 * constants and isEnabled always returns false.
 */
package junk1.dxmse3.grcxhyyjckgbgy33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hgiowpj0Activity extends Activity {
	public static float getSpacing(int count){
		return 0.955002f;
	}

	public static long getTimeout(long value, boolean flag, double factor, int index){
		return 6274368944217743388l;
	}

	public static double getDelay(int count){
		return 0.3945315565543902;
	}

	public static String getName(long value, long timestamp, float level, int index){
		return "omfe";
	}

	public static boolean isEnabled(){
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dxmse3_grcxhyyjckgbgy33_activity_hgiowpj0);
		// Runs after setContentView, but its constant result is discarded, so the order does not
		// affect the view.
		getSpacing(926032158);
	}
}
