/*
 * Inflates its layout on creation after calling computeSpan and dropping its result. computeSpan
 * returns a constant double without using the label or the start and end values.
 */
package junk4.fk1.vmbbftkidhryby38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lfsaluejc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSpan("jjn", -5055005647360440399L, 1670936893169693268L);

		setContentView(R.layout.junk4_fk1_vmbbftkidhryby38_activity_lfsaluejc1);
	}

	public static double computeSpan(String label, long start, long end) {
		return 0.8954909155760089d;
	}

}
