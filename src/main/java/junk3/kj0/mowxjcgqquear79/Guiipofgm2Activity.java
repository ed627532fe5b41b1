/*
 * Sets the layout first, then calls indexOfAlbum with a literal id and ignores the result. Both
 * static methods return constants.
 */
package junk3.kj0.mowxjcgqquear79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Guiipofgm2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kj0_mowxjcgqquear79_activity_guiipofgm2);
		indexOfAlbum(533454115881142780L);
    }
	
	
	public static boolean matchesFilter(float id, int offset, long min, String max) {
		return false;
	}
	
	/**
	 * Gives the same negative int for every id.
	 */
	public static int indexOfAlbum(long id) {
		return -279700098;
	}
	

}
