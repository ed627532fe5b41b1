/*
 * Sets its layout on creation after one call whose float result is discarded. Of the five static
 * helpers, two have empty bodies and three return literals, and none reads its arguments or any
 * field.
 */
package junk4.fk1.vmbbftkidhryby38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hvilbcg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		weighInput("cae", -6562017113483311072L);

		setContentView(R.layout.junk4_fk1_vmbbftkidhryby38_activity_hvilbcg5);
	}

	public static void runWarmup() {
	}

	public static void applyDrift(double drift, long stamp) {
	}

	public static float scoreInput(int count, String label) {
		return 0.7582853f;
	}

	public static long readSeed() {
		return 5538549662570896467L;
	}

	public static float weighInput(String label, long stamp) {
		return 0.20215285f;
	}

}
