/*
 * Creation calls setWindow with true and a double, which has an empty body, and then inflates the
 * activity's layout.
 */
package junk4.vrwxit6.kqthuqkrblipy108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pkcjfk6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWindow(true, 0.14623768761007783);

		setContentView(R.layout.junk4_vrwxit6_kqthuqkrblipy108_activity_pkcjfk6);
	}
	public static void setWindow(boolean flag, double amount) {
	}
	/**
	 * No checksum is computed; the result is false for every number, flag and index.
	 */
	public static boolean verifyChecksum(int number, boolean flag, int index) {
		return false;
	}
}
