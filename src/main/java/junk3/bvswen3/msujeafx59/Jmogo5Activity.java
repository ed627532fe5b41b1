/*
 * Inflates a fixed layout on creation after calling hashNameCode and discarding its result. Each
 * static helper returns a constant whatever its arguments, so no input changes any result.
 */
package junk3.bvswen3.msujeafx59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jmogo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashNameCode("siqndej");
		setContentView(R.layout.junk3_bvswen3_msujeafx59_activity_jmogo5);
	}

	public static long buildSignatureKey(boolean flag, String label, String header, boolean enabled) {

		return -8266063954307564330L;

	}

	/**
	 * Returns false for every stamp, including zero and negative values.
	 */
	public static boolean isValidStamp(long stamp) {

		return false;

	}

	public static String formatLabelText(boolean flag) {

		return "uouwmff";

	}

	public static long hashNameCode(String label) {

		return 6757992785495731895L;

	}

}
