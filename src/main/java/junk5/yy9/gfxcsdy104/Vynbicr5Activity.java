/*
 * Activity that applies a preset before showing its layout. applyPreset has an empty body, so that
 * call changes nothing before the layout appears. The other three static methods return constants
 * and ignore their inputs, including null strings.
 */
package junk5.yy9.gfxcsdy104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vynbicr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyPreset(160393028101785L, true, false);
		setContentView(R.layout.junk5_yy9_gfxcsdy104_activity_vynbicr5);
	}
	public static void applyPreset(long anchor, boolean input, boolean input2) {
		
	}
	public static float measureGain(long anchor, String input, float value) {
		return 0.68105036F;
	}
	public static long digestTag(float value, boolean input, String input2) {
		return 7043905238563394183L;
	}
	public static long packLimit(double threshold, int limit, float value) {
		return 6022264891053962021L;
	}
}
