/*
 * Android screen whose onCreate only restores base state and inflates its layout; its five static
 * getters each return a constant, ignore their parameters, and none is called here.
 */
package junk1.bwyby6.ltmtrv56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hmwae3Activity extends Activity {
	public static float getBias(String name){
		return 0.98607594f;
	}

	public static float getOffset(){
		return 0.053833783f;
	}

	public static int getCode(String tag, String value){
		return 1186803406;
	}

	public static double getWeight(boolean flag, String name){
		return 0.7393903137756268;
	}

	public static double getRatio(String label){
		return 0.08602494281692674;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires this call; skipping it makes the framework throw.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bwyby6_ltmtrv56_activity_hmwae3);
	}
}
