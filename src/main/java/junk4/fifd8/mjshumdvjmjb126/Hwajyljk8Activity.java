/*
 * Displays its layout on creation after calling a static builder whose string result is ignored.
 * The builder returns the same literal for any arguments.
 */
package junk4.fifd8.mjshumdvjmjb126;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hwajyljk8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView; nothing it returns is kept.
		buildText(0.3209228f, 3676245607788477825L, "hicbfex", true);

		setContentView(R.layout.junk4_fifd8_mjshumdvjmjb126_activity_hwajyljk8);
	}

	@SuppressWarnings("SameParameterValue")
	public static String buildText(float variantTimeArmWaveCompile, long clipHandleFrameTool, String poolTakeVariant, boolean peakSegmentFrameWarp) {
		return "rrcfhkf";
	}

}
