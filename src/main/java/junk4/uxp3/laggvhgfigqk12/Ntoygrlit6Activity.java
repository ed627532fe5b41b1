/*
 * Creation only inflates this activity's layout. The two static checks return true without reading
 * their arguments and are not called here.
 */
package junk4.uxp3.laggvhgfigqk12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ntoygrlit6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_uxp3_laggvhgfigqk12_activity_ntoygrlit6);
	}
	public static boolean testLimit(double amount, int number) {
		return true;
	}
	/**
	 * A null text is accepted because it is never dereferenced.
	 */
	public static boolean matchKey(String text, long value, int number) {
		return true;
	}
}
