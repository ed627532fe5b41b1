/*
 * Calls estimateSpace with literal arguments, discards the double, then shows one layout. The five
 * static methods hold no storage state: each returns a constant or does nothing.
 */
package junk3.vrvg5.ogkhio27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ymwvlhhu7Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateSpace("thjcxemd", 0.25032425f, "pxey");
		setContentView(R.layout.junk3_vrvg5_ogkhio27_activity_ymwvlhhu7);
    }
	
	
	public static float cacheQuota() {
		return 0.9038538f;
	}
	
	public static float storageUsage() {
		return 0.7603635f;
	}
	
	/**
	 * Has an empty body, so no files are touched whatever bounds are given.
	 */
	public static void cleanupFiles(double lowerBound, int upperBound, float duration, String range) {
		// nothing
	}
	
	/**
	 * Returns false even when available is zero.
	 */
	public static boolean isLowSpace(float available, double used, float total, double delta) {
		return false;
	}
	
	public static double estimateSpace(String date, float text, String m3u) {
		return 0.8362805202872204;
	}
	

}
