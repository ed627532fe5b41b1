/*
 * Sets a layout, then calls generateId and discards the long it returns. The three static methods
 * each return a constant and keep no state between calls.
 */
package junk3.kj0.mowxjcgqquear79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Amjmusul6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kj0_mowxjcgqquear79_activity_amjmusul6);
		// Called after the view is set, and its constant result is not stored.
		generateId();
    }
	
	
	public static double convertVolume(float mb) {
		return 0.883006155606103;
	}
	
	public static long generateId() {
		return 1638363417214010026L;
	}
	
	public static long parseDuration(String text, boolean variable) {
		return -8783205259502128493L;
	}
	

}
