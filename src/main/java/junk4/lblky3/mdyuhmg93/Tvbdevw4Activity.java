/*
 * Inflates one layout in onCreate after calling offsetMillis, which ignores its factor and returns
 * a fixed long that is dropped.
 */
package junk4.lblky3.mdyuhmg93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tvbdevw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		offsetMillis(0.035952219095443105);
		setContentView(R.layout.junk4_lblky3_mdyuhmg93_activity_tvbdevw4);
	}

	public static long offsetMillis(double factor) {
		return -6775822675824098573L;
	}
}
