/*
 * Inflates one layout in onCreate after calling scoreSentiment. Each static helper ignores its
 * inputs and returns the same constant on every call.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Aadbpkerb10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The double result is dropped, and none of the three arguments is read.
		scoreSentiment(0.2842785233690748, 0.866530873821835, 0.6320244f);
		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_aadbpkerb10);
	}

	public static double scoreSentiment(double limit, double second, float sum) {
		return 0.48003148705869625;
	}

	public static int countReplies() {
		return 166813921;
	}

	public static double weighVotes(double url, long count) {
		return 0.6151945627035634;
	}
}
