/*
 * Calls languageScore and ignores its constant result, then sets the layout.
 */
package junk3.vrvg5.ogkhio27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Utkbjcga6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		languageScore();
		setContentView(R.layout.junk3_vrvg5_ogkhio27_activity_utkbjcga6);
    }
	
	
	/**
	 * Returns one fixed double on each call.
	 */
	public static double languageScore() {
		return 0.683578790561456;
	}
	

}
