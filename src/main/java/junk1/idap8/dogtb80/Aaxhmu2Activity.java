/*
 * Android screen that inflates one layout; seek has an empty body and getIndex returns the same
 * int for any input.
 */
package junk1.idap8.dogtb80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Aaxhmu2Activity extends Activity {
	public static void seek(float scale, int count, double chance, float level){
	}

	public static int getIndex(long timestamp, int count, String text, boolean flag){
		return 188995344;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Its result is ignored, so the call has no effect.
		getIndex(-3129339960331613965l, 453012691, "jhgidggjdf", false);
		setContentView(R.layout.junk1_idap8_dogtb80_activity_aaxhmu2);
	}
}
