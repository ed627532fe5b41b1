/*
 * Calls shouldNotify with literal flags before setting the layout and ignores the result. All
 * three static methods return constants.
 */
package junk3.vrvg5.ogkhio27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qetoykplo3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldNotify(false, true, 6908205072578357582L);
		setContentView(R.layout.junk3_vrvg5_ogkhio27_activity_qetoykplo3);
    }
	
	
	/**
	 * Returns false for every combination of enabled, id and hasColors.
	 */
	public static boolean shouldNotify(boolean enabled, boolean id, long hasColors) {
		return false;
	}
	
	/**
	 * Returns a fixed long that does not depend on d, albumId or key.
	 */
	public static long quietWindowMillis(int d, long albumId, boolean key) {
		return 5753648532993900587L;
	}
	
	public static String ringtoneName(int d, float id, String m3u) {
		return "ydwpkhg";
	}
	

}
