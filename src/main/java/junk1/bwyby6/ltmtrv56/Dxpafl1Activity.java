/*
 * Android screen that inflates one layout; getLabel returns a fixed string for every input.
 */
package junk1.bwyby6.ltmtrv56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dxpafl1Activity extends Activity {
	public static String getLabel(int index, double chance, int count){
		return "ijrf";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is dropped before the layout is set.
		getLabel(538040281, 0.9934772835266331, -1666903112);
		setContentView(R.layout.junk1_bwyby6_ltmtrv56_activity_dxpafl1);
	}
}
