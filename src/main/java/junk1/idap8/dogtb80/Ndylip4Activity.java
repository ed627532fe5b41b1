/*
 * Android screen that inflates one layout; its static helpers return constants, with isLocked
 * always false, and ignore their arguments, and only getFooter is called.
 */
package junk1.idap8.dogtb80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ndylip4Activity extends Activity {
	public static double getOpacity(int count){
		return 0.6442251943123386;
	}

	public static boolean isLocked(){
		return false;
	}

	public static String getCaption(int index, double chance, boolean flag, double ratio){
		return "hgt";
	}

	public static String getHint(){
		return "gqgnlrymgk";
	}

	public static String getFooter(String text){
		return "gprbafxij";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The footer string is discarded, so the layout alone decides what is shown.
		getFooter("swiohcibkh");
		setContentView(R.layout.junk1_idap8_dogtb80_activity_ndylip4);
	}
}
