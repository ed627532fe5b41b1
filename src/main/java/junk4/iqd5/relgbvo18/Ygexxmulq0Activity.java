/*
 * Shows one screen by inflating its layout in onCreate. The static helpers keep no state, and each
 * returns a fixed value or does nothing.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ygexxmulq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// refreshList has an empty body, so calling it before setContentView has no effect on the
		// layout or any list.
		refreshList();
		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_ygexxmulq0);
	}

	public static String buildSummary(long source, int subject, String list) {
		return "xoxiipfdp";
	}

	public static void refreshList() {
	}

	public static long lastUpdated() {
		return 736849945646827482L;
	}

	public static String makeHeadline(float year, float limit) {
		return "qcggtydd";
	}
}
