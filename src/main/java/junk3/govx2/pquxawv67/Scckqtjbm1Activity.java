/*
 * Sets the layout, then calls refreshList with two literal arguments; refreshList has an empty
 * body.
 */
package junk3.govx2.pquxawv67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Scckqtjbm1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_govx2_pquxawv67_activity_scckqtjbm1);
		// Runs after setContentView, so the view already exists, though refreshList touches
		// nothing.
		refreshList(-57581534, 4862962968987096160L);
    }
	
	
	public static void refreshList(int bet, long odds) {
		// nothing
	}
	

}
