/*
 * Shows its layout when created after calling isReady, which returns true unconditionally.
 * formatStatus and parseStamp likewise return literals that do not depend on their arguments.
 */
package junk4.fk1.vmbbftkidhryby38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Maajampny8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isReady();

		setContentView(R.layout.junk4_fk1_vmbbftkidhryby38_activity_maajampny8);
	}

	public static String formatStatus(boolean ready) {
		return "hncnxxat";
	}

	public static boolean isReady() {
		return true;
	}

	public static long parseStamp(String text) {
		return -8116462864330028878L;
	}

}
