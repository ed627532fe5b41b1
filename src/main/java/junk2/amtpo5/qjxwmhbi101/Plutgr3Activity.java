/*
 * Inflates this activity's layout first and then calls a static helper; the class holds five
 * static methods that each return a fixed literal without reading any argument.
 */
package junk2.amtpo5.qjxwmhbi101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Plutgr3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_amtpo5_qjxwmhbi101_activity_plutgr3);
		mixSeed(-3178048137889507840L, false, 1409856080);
	}
	
	/**
	 * Returns true for every input, including null strings, since no parameter is dereferenced.
	 */
	public static boolean checkToken(String token, double unused, String value, boolean flag) {
		return true;
	}
	
	public static long deriveTicket(double unused, long tag, int count) {
		return 3518428010550785362L;
	}
	
	public static long mixSeed(long unused, boolean flag, int count) {
		return 2309379198211551251L;
	}
	
	public static long hashKey(String unused, String key, float base, String label) {
		return 8612152013714837611L;
	}
	
	public static boolean validateSize(long unused, float threshold) {
		return false;
	}

}
