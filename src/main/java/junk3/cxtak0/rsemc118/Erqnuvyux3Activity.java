/*
 * Inflates a fixed layout on creation after calling pushRecordEntry. All three static methods have
 * empty bodies and share no fields, so each call, including the one in onCreate, leaves no state
 * behind and its arguments have no effect.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Erqnuvyux3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pushRecordEntry(1374917513032584875L, 0.08409597305737249, 1226462281, "wmvvs");
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_erqnuvyux3);
	}

	public static void clearHistoryMark(long epochMs) {

	}

	public static void notifyUpdateEvent(String tag, boolean attached, long delay) {

	}

	public static void pushRecordEntry(long highSec, double boost, int seqId, String tag) {

	}

}
