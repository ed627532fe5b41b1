/*
 * Calls lookupCode with a literal label before setting the layout and drops its result. All four
 * static methods ignore their parameters and return fixed strings or numbers.
 */
package junk3.govx2.pquxawv67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Usdtuop0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCode("cxia");
		setContentView(R.layout.junk3_govx2_pquxawv67_activity_usdtuop0);
    }
	
	
	public static String buildHint(float accuracy, int state, float scale) {
		return "fcq";
	}
	
	public static long fetchStamp() {
		return -1197775735762934649L;
	}
	
	public static String composeRecord(long hasTrailer, String queueIndex, long id) {
		return "uwakyhtbe";
	}
	
	/**
	 * Returns the same negative int for any label, null included.
	 */
	public static int lookupCode(String label) {
		return -2099308597;
	}
	

}
