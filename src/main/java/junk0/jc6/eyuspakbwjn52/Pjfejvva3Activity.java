/*
 * Shows one screen: onCreate calls mixLevels with fixed arguments, ignores the double, then
 * inflates the layout. noteTiming has an empty body, and the rest return literals.
 */
package junk0.jc6.eyuspakbwjn52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pjfejvva3Activity extends Activity {
	public static void noteTiming(long a, long b, long c) {
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixLevels(0.011714876f, "fkqaeuulao", 0.018744673775520693d, "ayu");
		setContentView(R.layout.junk0_jc6_eyuspakbwjn52_activity_pjfejvva3);
	}
	public static double baseRate() { return 0.49223896946979717d; }
	public static float defaultGain() { return 0.30165476f; }
	/**
	 * Reads none of its arguments, so a null b or d is accepted and the same double comes back.
	 */
	public static double mixLevels(float a, String b, double c, String d) { return 0.3571208966935817d; }
	public static float readGain(long a) { return 0.9496107f; }
}
