/*
 * Calls gainLevel with false before setting the layout and discards the float. Each static method
 * returns a fixed value without reading its arguments, so no input can make one fail.
 */
package junk3.kj0.mowxjcgqquear79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hsarfy3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gainLevel(false);
		setContentView(R.layout.junk3_kj0_mowxjcgqquear79_activity_hsarfy3);
    }
	
	
	public static int hashPlaylist(String artist, long s, boolean name) {
		return 330172144;
	}
	
	public static boolean isInRange(long offset, double text, double repeat, double tag) {
		return false;
	}
	
	/**
	 * Returns the same float whether fadeOut is true or false.
	 */
	public static float gainLevel(boolean fadeOut) {
		return 0.8756263f;
	}
	

}
