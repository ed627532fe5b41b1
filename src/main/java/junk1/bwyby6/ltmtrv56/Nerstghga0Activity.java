/*
 * Android screen that inflates one layout; its static helpers return fixed long and double values
 * and ignore every parameter.
 */
package junk1.bwyby6.ltmtrv56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nerstghga0Activity extends Activity {
	public static long getStamp(double bias, int count, float level){
		// The trailing lowercase l marks a long literal.
		return 1883953993538553366l;
	}

	public static double getFactor(int count, float level, float weight){
		return 0.028988129479027958;
	}

	public static double getLimit(){
		return 0.5995295300253649;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is dropped.
		getFactor(1061325393, 0.33569187f, 0.07645291f);
		setContentView(R.layout.junk1_bwyby6_ltmtrv56_activity_nerstghga0);
	}
}
