/*
 * Inflates a fixed layout on creation after calling nameRouteCode and discarding its string.
 * emitAuditNote has an empty body and writes nothing. evaluateLimitFactor and projectSlopeValue
 * return constants, ignoring marker, interval, bins and span.
 */
package junk3.cxtak0.rsemc118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nvrph8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameRouteCode();
		setContentView(R.layout.junk3_cxtak0_rsemc118_activity_nvrph8);
	}

	public static float evaluateLimitFactor(int marker, boolean locked, long interval, boolean ready) {

		return 0.13236421F;

	}

	public static void emitAuditNote(double span, boolean focused, String tag) {

	}

	public static double projectSlopeValue(float bins, double span) {

		return 0.9516555753740741;

	}

	public static String nameRouteCode() {
		return "qctjrl";

	}

}
