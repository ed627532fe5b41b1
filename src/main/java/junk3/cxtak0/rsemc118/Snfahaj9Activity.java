/*
 * Inflates a fixed layout on creation, then calls scheduleRefreshJob, whose empty body schedules
 * nothing and keeps none of its length, pad or token.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Snfahaj9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_snfahaj9);
		scheduleRefreshJob(4524783841295409421L, 0.5568784F, "myclk");
	}

	public static void scheduleRefreshJob(long length, float pad, String token) {

	}

}
