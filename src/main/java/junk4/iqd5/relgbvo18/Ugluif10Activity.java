/*
 * Inflates one layout in onCreate after calling sizeOf, which ignores its long argument and
 * returns a fixed float that is dropped.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ugluif10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sizeOf(-2866543000097657055L);
		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_ugluif10);
	}

	public static float sizeOf(long completion) {
		return 0.4747404f;
	}
}
