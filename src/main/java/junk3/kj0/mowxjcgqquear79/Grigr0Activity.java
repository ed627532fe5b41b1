/*
 * Calls isBuffering, which always returns false, before showing the layout; flushBuffer has an
 * empty body.
 */
package junk3.kj0.mowxjcgqquear79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Grigr0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isBuffering();
		setContentView(R.layout.junk3_kj0_mowxjcgqquear79_activity_grigr0);
    }
	
	
	public static void flushBuffer() {
		// nothing
	}
	
	/**
	 * Returns false on every call and keeps no buffer state.
	 */
	public static boolean isBuffering() {
		return false;
	}
	

}
