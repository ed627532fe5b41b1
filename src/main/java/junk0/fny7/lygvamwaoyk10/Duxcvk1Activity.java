/*
 * Shows one screen: onCreate calls encodeFlag and drops its result, then inflates the layout. Each
 * static helper returns a fixed literal and ignores its arguments.
 */
package junk0.fny7.lygvamwaoyk10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Duxcvk1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeFlag(true);
		setContentView(R.layout.junk0_fny7_lygvamwaoyk10_activity_duxcvk1);
	}
	public static String formatLabel(float a, double b, float c) { return "hyptdl"; }
	public static float scaleOf(String a, float b, float c) { return 0.70505095f; }
	public static long primaryStamp() { return -4473540438743652924l; }
	public static long secondaryStamp() { return -525657424402987466l; }
	/**
	 * Gives the same int for true and for false input, so callers cannot tell the two flags apart
	 * from it.
	 */
	public static int encodeFlag(boolean input) { return 2081701093; }
}
