/*
 * Android screen that inflates one layout and then calls reset, whose body is empty; the getters
 * return constants and isSelected always returns false.
 */
package junk1.idap8.dogtb80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Thphsiink7Activity extends Activity {
	public static float getAlpha(float level, long value){
		return 0.55721676f;
	}

	public static void reset(){
	}

	public static double getAngle(){
		return 0.5953780796445495;
	}

	public static boolean isSelected(){
		return false;
	}

	public static double getRadius(){
		return 0.705591253148053;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_idap8_dogtb80_activity_thphsiink7);
		// Has no effect on the already inflated layout.
		reset();
	}
}
