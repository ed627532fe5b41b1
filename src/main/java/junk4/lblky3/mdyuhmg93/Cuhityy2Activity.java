/*
 * Inflates one layout in onCreate after calling submitRating, whose body is empty, so the int and
 * long passed to it have no effect.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cuhityy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		submitRating(-2020336807, 7882992570973924260L);
		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_cuhityy2);
	}

	public static void submitRating(int feedback, long index) {
	}
}
