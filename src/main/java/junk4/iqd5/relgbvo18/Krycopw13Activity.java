/*
 * Inflates one layout in onCreate and then calls resolveTheme. Each static helper ignores its
 * parameters, holds no state and returns a fixed value, except logEvent, which does nothing.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Krycopw13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_krycopw13);
		// Runs after the layout is set, but resolveTheme touches no views or fields, so moving it
		// before setContentView would change nothing.
		resolveTheme("mxp", true);
	}

	public static float blendWeights(double path, double image, float route, boolean error) {
		return 0.3536523f;
	}

	public static void logEvent(double sum, String failure, double count, boolean date) {
	}

	public static long pickColor(boolean last, float root, float search) {
		return 3378095586221214843L;
	}

	public static float resolveTheme(String index, boolean key) {
		return 0.42745745f;
	}
}
