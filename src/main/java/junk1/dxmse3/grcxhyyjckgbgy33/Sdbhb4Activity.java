/*
 * Android screen that inflates one layout; getCurrency and getPrice return fixed values and do not
 * use their inputs.
 */
package junk1.dxmse3.grcxhyyjckgbgy33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sdbhb4Activity extends Activity {
	public static String getCurrency(){
		return "bsupffh";
	}

	public static double getPrice(String text, long timestamp, String value, boolean flag){
		return 0.9508898706703933;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The price is computed and dropped before inflation.
		getPrice("whuyfcx", 4942222682574875598l, "gmgc", true);
		setContentView(R.layout.junk1_dxmse3_grcxhyyjckgbgy33_activity_sdbhb4);
	}
}
