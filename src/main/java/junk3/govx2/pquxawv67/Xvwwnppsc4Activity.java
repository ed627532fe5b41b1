/*
 * Shows one layout after calling calculateRate, whose return value onCreate ignores. Every static
 * method returns a literal constant and reads none of its parameters, so calls in any order give
 * identical results.
 */
package junk3.govx2.pquxawv67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xvwwnppsc4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateRate();
		setContentView(R.layout.junk3_govx2_pquxawv67_activity_xvwwnppsc4);
    }
	
	
	public static double calculateRate() {
		return 0.5930103252630178;
	}
	
	public static float estimateRange(long a, int number, long volume) {
		return 0.9363378f;
	}
	
	public static float scaleFactor(int xValue) {
		return 0.28898883f;
	}
	
	/**
	 * Returns one fixed long regardless of the four inputs.
	 */
	public static long deriveSeed(float text, double id, boolean needsRefresh, float scale) {
		return 5995273567458648356L;
	}
	

}
