/*
 * Inflates a fixed layout on creation after calling isEnabledFlag, which returns false, and the
 * result does not gate anything. sumWindowTotal and lookupSlotIndex return constants regardless of
 * their arguments.
 */
package junk3.chn9.tojsox121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qamchxpsl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabledFlag();
		setContentView(R.layout.junk3_chn9_tojsox121_activity_qamchxpsl3);
	}

	public static long sumWindowTotal(long baseMs, float durationMs, double slopeGp) {

		return 6097419296465305682L;

	}

	public static boolean isEnabledFlag() {

		return false;

	}

	public static int lookupSlotIndex(String slotName, double weight) {

		return 1560583040;

	}

}
