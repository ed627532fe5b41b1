/*
 * onCreate passes three longs and a double to applyShift, which has an empty body, then sets the
 * layout. The other helpers are static, keep no state and are not called from this class.
 */
package junk4.vrwxit6.kqthuqkrblipy108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ahciahpl5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyShift(-7995949845929275064L, 5684630895891338249L, -7441772991803399949L, 0.19137522138630658);

		setContentView(R.layout.junk4_vrwxit6_kqthuqkrblipy108_activity_ahciahpl5);
	}
	public static void logPair(String text, String other) {
	}
	/**
	 * The values are not combined or stored, so extreme longs such as those passed from onCreate
	 * cannot overflow anything here.
	 */
	public static void applyShift(long value, long offset, long limit, double amount) {
	}
	/**
	 * Returns 0.024595618F for any amount.
	 */
	public static float readWeight(double amount) {
		return 0.024595618F;
	}
	/**
	 * Returns a fixed string for any amount.
	 */
	public static String describeMode(double amount) {
		return "gwyuerpbn";
	}
}
