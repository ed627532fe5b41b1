/*
 * Calls computeRevision and discards its constant result, then shows a single layout. The other
 * two static methods have empty bodies and are not called from onCreate.
 */
package junk3.govx2.pquxawv67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cyuoxuc2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRevision();
		setContentView(R.layout.junk3_govx2_pquxawv67_activity_cyuoxuc2);
    }
	
	
	public static void reset() {
		// nothing
	}
	
	/**
	 * Returns the same int on every call and reads no state.
	 */
	public static int computeRevision() {
		return 1511800820;
	}
	
	public static void trackEvent(long nextPos, String item, long offset, double weight) {
		// nothing
	}
	

}
