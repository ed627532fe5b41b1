/*
 * Inflates one layout in onCreate after calling applyFilter.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ulsinh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyFilter(0.2596625f, 0.9422924784403812, "xijikchwoy", 0.4100821455542023);
		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_ulsinh2);
	}

	/**
	 * Empty body, so the call in onCreate has no effect for any token or numbers.
	 */
	public static void applyFilter(float total, double format, String token, double course) {
	}
}
