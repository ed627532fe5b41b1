/*
 * Sets the layout, then calls appVersion and drops the string. Every static method returns a
 * literal, so computeChecksum gives one value for any input.
 */
package junk3.vrvg5.ogkhio27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ywaoqwqsy2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vrvg5_ogkhio27_activity_ywaoqwqsy2);
		// Runs after the view exists, and its return value is not kept.
		appVersion();
    }
	
	
	public static String appVersion() {
		return "jkodldygue";
	}
	
	public static double computeChecksum(boolean albumId, String offset, float tag) {
		return 0.7135382743374912;
	}
	
	public static String buildDate() {
		return "ulcem";
	}
	
	/**
	 * Always returns true, whatever abc, str and b hold.
	 */
	public static boolean isUpToDate(boolean abc, double str, boolean b) {
		return true;
	}
	

}
