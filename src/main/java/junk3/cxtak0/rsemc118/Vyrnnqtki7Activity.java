/*
 * Inflates a fixed layout on creation after calling provideThemeName and discarding its string.
 * fetchSeedValue and deriveOffsetStamp return fixed longs, the latter for any growth and step.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vyrnnqtki7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		provideThemeName();
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_vyrnnqtki7);
	}

	public static String provideThemeName() {

		return "fvjom";

	}

	public static long fetchSeedValue() {

		return 5964171881461728153L;

	}

	public static long deriveOffsetStamp(double growth, int step) {

		return -5459603786568068161L;

	}

}
