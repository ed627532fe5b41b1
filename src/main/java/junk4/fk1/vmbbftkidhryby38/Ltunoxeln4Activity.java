/*
 * Inflates its layout on creation after calling recordEvent. Its body is empty, so the code, label
 * and flag are neither stored nor reported.
 */
package junk4.fk1.vmbbftkidhryby38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ltunoxeln4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		recordEvent(-1721265788, "nqfgtkrq", true);

		setContentView(R.layout.junk4_fk1_vmbbftkidhryby38_activity_ltunoxeln4);
	}

	public static void recordEvent(int code, String label, boolean enabled) {
	}

}
