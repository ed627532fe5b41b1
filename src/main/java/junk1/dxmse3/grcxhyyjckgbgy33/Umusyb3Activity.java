/*
 * Android screen that inflates one layout after calling refresh, whose body is empty; the three
 * getters return constants regardless of arguments.
 */
package junk1.dxmse3.grcxhyyjckgbgy33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Umusyb3Activity extends Activity {
	public static void refresh(double weight){
	}

	public static float getPadding(){
		return 0.15978432f;
	}

	public static float getMargin(String name, String text, double level, long count){
		return 0.14603573f;
	}

	public static long getExpiry(String name, int count, String label){
		return -8301231172672945197l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has no side effects, so removing it would not change behaviour.
		refresh(0.8313990710035345);
		setContentView(R.layout.junk1_dxmse3_grcxhyyjckgbgy33_activity_umusyb3);
	}
}
