/*
 * Inflates a fixed layout on creation after calling isSyncPending, whose false result is
 * discarded. rankScoreIndex returns one constant for every score, NaN included.
 */
package junk3.chn9.tojsox121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vtccvrvfj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSyncPending();
		setContentView(R.layout.junk3_chn9_tojsox121_activity_vtccvrvfj4);
	}

	public static boolean isSyncPending() {

		return false;

	}

	public static int rankScoreIndex(float score) {

		return 967379123;

	}

}
