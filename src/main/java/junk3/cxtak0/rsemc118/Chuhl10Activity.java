/*
 * Inflates a fixed layout on creation after calling provideLabelName, which returns the same short
 * string each time, and the string is discarded.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Chuhl10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		provideLabelName();
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_chuhl10);
	}

	public static String provideLabelName() {

		return "gfkao";

	}

}
