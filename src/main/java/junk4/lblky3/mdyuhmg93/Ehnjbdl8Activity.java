/*
 * Inflates its layout and then calls queueDownload, which ignores its key and file arguments and
 * returns a fixed long that is dropped.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ehnjbdl8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_ehnjbdl8);
		queueDownload(-1266929313, 0.3272508633793849);
	}

	public static long queueDownload(int key, double file) {
		return 3366652511123939176L;
	}
}
