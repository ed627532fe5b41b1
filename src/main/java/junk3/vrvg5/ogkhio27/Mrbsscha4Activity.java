/*
 * Calls retentionDays before setting the layout and drops its value. limitDataRate and
 * blurStrength return fixed floats whatever their inputs.
 */
package junk3.vrvg5.ogkhio27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mrbsscha4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		retentionDays();
		setContentView(R.layout.junk3_vrvg5_ogkhio27_activity_mrbsscha4);
    }
	
	
	public static float limitDataRate(float gigahertz, int congestion, long Y) {
		return 0.7744742f;
	}
	
	/**
	 * Returns the same negative long on each call and reads no time source.
	 */
	public static long retentionDays() {
		return -1421346045220971915L;
	}
	
	public static float blurStrength(boolean latitude, String request, double lat) {
		return 0.2035523f;
	}
	

}
