/*
 * Calls nextLabel and discards its constant string, then sets the layout. Each static method
 * always returns one fixed value.
 */
package junk3.kj0.mowxjcgqquear79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ongysrmop4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextLabel();
		setContentView(R.layout.junk3_kj0_mowxjcgqquear79_activity_ongysrmop4);
    }
	
	
	public static int queuePosition(String name) {
		return 157992492;
	}
	
	public static String nextLabel() {
		return "rgek";
	}
	
	/**
	 * Always returns false, whatever the two longs hold.
	 */
	public static boolean isQueueFull(long sec, long timestamp) {
		return false;
	}
	

}
