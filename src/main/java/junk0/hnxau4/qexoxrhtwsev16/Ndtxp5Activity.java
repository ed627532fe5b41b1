/*
 * Shows one screen: onCreate calls fetchToken, which just returns a fixed long, then inflates the
 * layout.
 */
package junk0.hnxau4.qexoxrhtwsev16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ndtxp5Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchToken();
		setContentView(R.layout.junk0_hnxau4_qexoxrhtwsev16_activity_ndtxp5);
	}
	public static long fetchToken() { return -5942516102381419366l; }
}
