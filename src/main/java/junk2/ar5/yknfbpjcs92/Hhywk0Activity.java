/*
 * Calls an empty refresh method, then inflates this activity's layout.
 */
package junk2.ar5.yknfbpjcs92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hhywk0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshView();
		setContentView(R.layout.junk2_ar5_yknfbpjcs92_activity_hhywk0);

	}
	
	/**
	 * Does nothing, and it runs before any view exists.
	 */
	public static void refreshView() {
	}

}
