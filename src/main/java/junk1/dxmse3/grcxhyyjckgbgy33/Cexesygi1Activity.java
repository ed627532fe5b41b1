/*
 * Android screen that inflates one layout; track does nothing and the three string getters each
 * return a fixed literal whatever their arguments.
 */
package junk1.dxmse3.grcxhyyjckgbgy33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cexesygi1Activity extends Activity {
	public static void track(double bias, float level, String label){
	}

	public static String getSummary(boolean flag, double chance){
		return "ehecj";
	}

	public static String getTag(long id, float weight, String code){
		return "rotrrkxe";
	}

	public static String getTitle(long id, long timestamp){
		return "muxtpsh";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned title is discarded, so the screen content comes only from the layout.
		getTitle(-4621662236984368485l, 3118051545128117592l);
		setContentView(R.layout.junk1_dxmse3_grcxhyyjckgbgy33_activity_cexesygi1);
	}
}
