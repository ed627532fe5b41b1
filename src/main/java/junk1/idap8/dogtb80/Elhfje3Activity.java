/*
 * Android screen that inflates one layout; isValid always returns true and getHeader a fixed
 * string.
 */
package junk1.idap8.dogtb80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Elhfje3Activity extends Activity {
	public static boolean isValid(String text, float level, String tag, String label){
		return true;
	}

	public static String getHeader(String text, boolean flag){
		return "ryftsscyhh";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The header string is dropped before the layout is set.
		getHeader("kjlystky", true);
		setContentView(R.layout.junk1_idap8_dogtb80_activity_elhfje3);
	}
}
