/*
 * Shows one fixed layout: onCreate calls checkReady, which ignores its three arguments and returns
 * true, and then sets the content view.
 */
package junk3.govx2.pquxawv67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Aeavqkskn3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkReady(0.75883424f, -628833633, 1910931676);
		setContentView(R.layout.junk3_govx2_pquxawv67_activity_aeavqkskn3);
    }
	
	
	public static boolean checkReady(float x, int a, int i) {
		return true;
	}
	

}
