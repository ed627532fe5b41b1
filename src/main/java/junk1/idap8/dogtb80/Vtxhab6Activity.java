/*
 * Android screen that inflates one layout after calling getBody; dispatch has an empty body and
 * the getters return constants regardless of input.
 */
package junk1.idap8.dogtb80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vtxhab6Activity extends Activity {
	public static long getDuration(double chance){
		return -5397519471884766325l;
	}

	public static double getScore(int index, int count, double ratio){
		return 0.2764944047347977;
	}

	public static void dispatch(String text, int index, long value){
	}

	public static int getRank(boolean flag){
		return 1339312159;
	}

	public static String getBody(long timestamp){
		return "lagf";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned body string is discarded, so it never reaches the view.
		getBody(-4741131840931146639l);
		setContentView(R.layout.junk1_idap8_dogtb80_activity_vtxhab6);
	}
}
