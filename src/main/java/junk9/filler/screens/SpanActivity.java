/*
 * Defines a screen that calls scaleOffset and then inflates its layout. scaleOffset returns
 * 0.26942992 for any offset and span, and calcRate likewise returns a fixed rate.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SpanActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleOffset(0.10339707F, -8350714345441206152L);

		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_xygjdppeb4);
	}
	public static float scaleOffset(float offset, long span) {
		return 0.26942992F;
	}

	public static double calcRate(String label, float scale, long span) {
		return 0.007452285322677721;
	}

}
