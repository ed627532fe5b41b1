/*
 * Shows one screen: onCreate inflates the layout first, then calls logEvent, whose body is empty.
 */
package junk0.fny7.lygvamwaoyk10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jsnbatm3Activity extends Activity {
	/**
	 * Does nothing with flag, delay or code, so any values, including a null code, are accepted.
	 */
	public static void logEvent(boolean flag, double delay, String code) {
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fny7_lygvamwaoyk10_activity_jsnbatm3);
		logEvent(true, 0.15983275487089532d, "lcj");
	}
}
