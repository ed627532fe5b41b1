/*
 * Shows one layout after calling titleForTrack, whose string result onCreate drops. All three
 * static methods return literals and ignore their parameters.
 */
package junk3.kj0.mowxjcgqquear79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Klhrh5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleForTrack(-65208786389427763L);
		setContentView(R.layout.junk3_kj0_mowxjcgqquear79_activity_klhrh5);
    }
	
	
	/**
	 * The same string comes back for every id.
	 */
	public static String titleForTrack(long id) {
		return "djlgjfnr";
	}
	
	/**
	 * Returns a fixed negative long, and audioUrl is never read, so a null one causes no error.
	 */
	public static long trackDuration(String audioUrl, double crossfade) {
		return -2373182711945503996L;
	}
	
	public static double ratingOf(float token, String abc, float trail) {
		return 0.8443508616014619;
	}
	

}
