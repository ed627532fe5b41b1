/*
 * Calls an input check with literal strings and a float, then sets this activity's layout as its
 * content view.
 */
package junk2.ar5.yknfbpjcs92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Coywofv3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyInput("jvedj", 0.104423225f, false, "kihhbvda");
		setContentView(R.layout.junk2_ar5_yknfbpjcs92_activity_coywofv3);

	}
	
	/**
	 * Reports false for every input.
	 */
	public static boolean verifyInput(String unused, float value, boolean flag, String tag) {
		return false;
	}

}
