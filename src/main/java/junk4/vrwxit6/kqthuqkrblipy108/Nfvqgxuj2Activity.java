/*
 * isReadyState is called once in onCreate and its true result is not checked, so the layout is set
 * regardless. The other static helpers read neither their arguments nor any shared state.
 */
package junk4.vrwxit6.kqthuqkrblipy108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nfvqgxuj2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReadyState();

		setContentView(R.layout.junk4_vrwxit6_kqthuqkrblipy108_activity_nfvqgxuj2);
	}
	public static boolean isReadyState() {
		return true;
	}
	/**
	 * Returns 0.21647978F for any pair, e.g. mixLevels(0f, 0f).
	 */
	public static float mixLevels(float ratio, float scale) {
		return 0.21647978F;
	}
	/**
	 * Gives 1108778420 without any range check on ratio or number.
	 */
	public static int pickIndex(float ratio, int number) {
		return 1108778420;
	}
	public static String makeSignature(long value, int number, double amount) {
		return "ath";
	}
	/**
	 * Empty body; nothing is flushed or stored.
	 */
	public static void flushQueue(boolean flag, long value, float ratio) {
	}
}
