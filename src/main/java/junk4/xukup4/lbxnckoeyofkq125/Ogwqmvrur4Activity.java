/*
 * onCreate calls readAmplitude(false), ignores the float and sets the activity's layout.
 */
package junk4.xukup4.lbxnckoeyofkq125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ogwqmvrur4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readAmplitude(false);

		setContentView(R.layout.junk4_xukup4_lbxnckoeyofkq125_activity_ogwqmvrur4);
	}
	/**
	 * Returns 0.95196897F for both true and false.
	 */
	public static float readAmplitude(boolean flag) {
		return 0.95196897F;
	}
}
