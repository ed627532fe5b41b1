/*
 * Sets one layout in onCreate after a call to validateToken whose result is dropped. Each static
 * method ignores its arguments and returns a fixed value, so no result depends on its input.
 */
package junk3.govx2.pquxawv67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dgimyg6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateToken(false, "wwpkyh", true, 504312231797942967L);
		setContentView(R.layout.junk3_govx2_pquxawv67_activity_dgimyg6);
    }
	
	
	/**
	 * Always returns false, whatever the flags, string or index are, including a null name.
	 */
	public static boolean validateToken(boolean duration, String name, boolean animate, long index) {
		return false;
	}
	
	public static int scaleToIndex(double id) {
		return -863014713;
	}
	
	public static float measureWeight(int height, int volume, long seek, String offset) {
		return 0.11387092f;
	}
	
	/**
	 * Returns the same string even when hasTrailer is null.
	 */
	public static String formatLabel(String hasTrailer, double queueIndex) {
		return "aumytvyely";
	}
	

}
