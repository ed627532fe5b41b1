/*
 * Shows its layout on creation after calling getLabel and discarding the string. The other helpers
 * either have empty bodies or return a fixed float, and no state links them.
 */
package junk4.fk1.vmbbftkidhryby38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lkaofyrg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getLabel();

		setContentView(R.layout.junk4_fk1_vmbbftkidhryby38_activity_lkaofyrg2);
	}

	public static void runCleanup() {
	}

	public static void logMessage(String message) {
	}

	public static String getLabel() {
		return "hgiwucxep";
	}

	public static float tuneFloat(float value, int count) {
		return 0.845297f;
	}

}
