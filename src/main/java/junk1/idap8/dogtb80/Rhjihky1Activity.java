/*
 * Android screen that inflates one layout and then calls getWidth; the static helpers return fixed
 * values, and isActive and isOpen always return true.
 */
package junk1.idap8.dogtb80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rhjihky1Activity extends Activity {
	public static int getWidth(int count){
		return 1589916255;
	}

	public static boolean isActive(String text, float level, long value){
		return true;
	}

	public static String getBadge(long value, float level, int count){
		return "gxxhwdeqnr";
	}

	public static boolean isOpen(long value, int count){
		return true;
	}

	public static int getHeight(double chance){
		return -2058223233;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_idap8_dogtb80_activity_rhjihky1);
		// The width is dropped, so the call changes nothing after inflation.
		getWidth(-924542625);
	}
}
