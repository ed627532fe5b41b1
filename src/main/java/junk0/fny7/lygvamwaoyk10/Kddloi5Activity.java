/*
 * Shows one screen: onCreate calls timestampFor, discards the long it returns, then inflates the
 * layout. The helpers hold no state.
 */
package junk0.fny7.lygvamwaoyk10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kddloi5Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		timestampFor(0.9336695628149194d, 0.10924059f);
		setContentView(R.layout.junk0_fny7_lygvamwaoyk10_activity_kddloi5);
	}
	/**
	 * Returns one fixed long for any seed and delay, so the result does not depend on time.
	 */
	public static long timestampFor(double seed, float delay) { return -5098775198230256305l; }
	public static void trackScreen(String name) {
	}
	public static double measureRatio(float delay) { return 0.8451740732517198d; }
}
