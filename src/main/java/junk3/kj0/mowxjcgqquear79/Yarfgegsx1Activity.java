/*
 * Sets the layout after calling currentVolume and ignoring its float. isMuted always returns false
 * and currentVolume always returns a constant.
 */
package junk3.kj0.mowxjcgqquear79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yarfgegsx1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentVolume();
		setContentView(R.layout.junk3_kj0_mowxjcgqquear79_activity_yarfgegsx1);
    }
	
	
	public static boolean isMuted(long id, double ratio) {
		return false;
	}
	
	public static float currentVolume() {
		return 0.87376714f;
	}
	
	/**
	 * Has an empty body, so the four band values are accepted and have no effect.
	 */
	public static void applyEqualizer(double bass, double mid, double voice, double treble) {
		// nothing
	}
	

}
