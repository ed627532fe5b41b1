/*
 * Inflates a fixed layout on creation after calling countRetries, which always returns the same
 * negative int, and the value is discarded.
 */
package junk3.chn9.tojsox121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lkorp5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries();
		setContentView(R.layout.junk3_chn9_tojsox121_activity_lkorp5);
	}

	public static int countRetries() {

		return -380232666;

	}

}
