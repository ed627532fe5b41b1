/*
 * Inflates one layout in onCreate after calling splashDelay, which returns a fixed int that is
 * dropped and causes no delay.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Glgnqvnh1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		splashDelay();
		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_glgnqvnh1);
	}

	public static int splashDelay() {
		return -1413133820;
	}
}
