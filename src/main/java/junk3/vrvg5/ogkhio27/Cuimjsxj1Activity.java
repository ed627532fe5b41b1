/*
 * Calls isDarkMode, which returns false, before setting a single layout. themeName and scaleFont
 * return constants and keep no state.
 */
package junk3.vrvg5.ogkhio27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cuimjsxj1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isDarkMode();
		setContentView(R.layout.junk3_vrvg5_ogkhio27_activity_cuimjsxj1);
    }
	
	
	public static boolean isDarkMode() {
		return false;
	}
	
	public static String themeName() {
		return "dlbdnpc";
	}
	
	/**
	 * Returns the same double for any f, so the input is not scaled.
	 */
	public static double scaleFont(double f) {
		return 0.5136720729627281;
	}
	

}
