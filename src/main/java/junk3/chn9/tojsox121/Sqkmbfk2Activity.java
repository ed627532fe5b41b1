/*
 * Inflates a fixed layout on creation after calling pickBucketIndex, which returns the same
 * negative int for any ratio or key, null included, and the value is discarded.
 */
package junk3.chn9.tojsox121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sqkmbfk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickBucketIndex(0.842875258344304, "ecwxj");
		setContentView(R.layout.junk3_chn9_tojsox121_activity_sqkmbfk2);
	}

	public static int pickBucketIndex(double ratio, String key) {

		return -290263911;

	}

}
