/*
 * Calls an empty metrics method before inflating this activity's layout; the class's other helpers
 * either do nothing or return a fixed int.
 */
package junk2.ar5.yknfbpjcs92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Drqkd1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMetrics(0.3768737099637416, 247358199, 459149002);
		setContentView(R.layout.junk2_ar5_yknfbpjcs92_activity_drqkd1);

	}
	
	public static void logMetrics(double unused, int useless, int noop) {
	}
	
	/**
	 * Has no body, so no buffer is touched.
	 */
	public static void flushBuffer(int unused, long ignore) {
	}
	
	public static int readCount() {
		return -933756427;
	}

}
