/*
 * Activity that shows its layout and then passes a fixed string to a static method with an empty
 * body. The call leaves no state behind.
 */
package junk5.wmebm1.nunipky83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fgkgyjotu10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_wmebm1_nunipky83_activity_fgkgyjotu10);
		logMessage("eajfcamwrw");
	}
	public static void logMessage(String message) {
		
	}
}
