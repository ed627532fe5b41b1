/*
 * Inflates a fixed layout on creation after calling describeStatusKey and discarding its string.
 * Both helpers return constants, so matchPatternFlag reports false even in strict mode or for a
 * null pattern.
 */
package junk3.chn9.tojsox121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lpbpebgkj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeStatusKey(-2826923905543849376L);
		setContentView(R.layout.junk3_chn9_tojsox121_activity_lpbpebgkj0);
	}

	public static boolean matchPatternFlag(String pattern, long stamp, boolean strict) {

		return false;

	}

	public static String describeStatusKey(long status) {
		return "tsehxygp";

	}

}
