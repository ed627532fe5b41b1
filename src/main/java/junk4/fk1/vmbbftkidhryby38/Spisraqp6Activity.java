/*
 * Shows its layout when created after one call to isEligible, whose boolean is discarded. Both
 * boolean checks return true for every input, readAmount returns a constant, and the helpers share
 * no state.
 */
package junk4.fk1.vmbbftkidhryby38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Spisraqp6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEligible(3111520628741503L, "sgtxk", 0.1344046f);
		setContentView(R.layout.junk4_fk1_vmbbftkidhryby38_activity_spisraqp6);
	}

	public static boolean isAccepted(float weight, String label, float limit, int count) {
		return true;
	}

	public static double readAmount(long stamp) {
		return 0.14232226048569507d;
	}

	@SuppressWarnings("SameReturnValue")
	public static boolean isEligible(long stamp, String label, float weight) {
		return true;
	}

}
