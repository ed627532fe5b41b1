/*
 * Sets its layout on creation and then calls a static method whose body is empty, so the call
 * changes neither the screen nor any state.
 */
package junk4.fifd8.mjshumdvjmjb126;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bphonlipy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_fifd8_mjshumdvjmjb126_activity_bphonlipy4);

		applyOffset(0.590267236771115d);
	}

	@SuppressWarnings("SameParameterValue")
	public static void applyOffset(double flowSignalScaleCopyDrift) {
	}

}
