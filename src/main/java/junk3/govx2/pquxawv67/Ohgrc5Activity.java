/*
 * Displays a fixed layout after onCreate calls readRatio and discards its value. Each static
 * method either returns a constant or, for prepare, does nothing, and none of them keeps state.
 */
package junk3.govx2.pquxawv67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ohgrc5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk3_govx2_pquxawv67_activity_ohgrc5);
    }
	
	
	public static void prepare() {
		// nothing
	}
	
	/**
	 * Returns a constant ratio between 0 and 1.
	 */
	public static double readRatio() {
		return 0.8853221145045939;
	}
	
	public static int countItems() {
		return -763686370;
	}
	
	public static double readScore() {
		return 0.6531752501607024;
	}
	

}
