/*
 * Inflates a fixed layout on creation after calling logStepResult, whose body is empty, so nothing
 * is recorded. The other helpers return constants, and selectIndexValue gives the same positive
 * int whatever low and high are, even when low exceeds high.
 */
package junk3.chn9.tojsox121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pqmtts1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logStepResult(0.37584322030291906, false, 1381487636);
		setContentView(R.layout.junk3_chn9_tojsox121_activity_pqmtts1);
	}

	public static int mergeCodeIndex(String first, String second, int index) {

		return -484750748;

	}

	public static void logStepResult(double status, boolean current, int refId) {

	}

	public static int selectIndexValue(double low, double high) {

		return 582163010;

	}

	public static boolean isReadyState() {

		return true;

	}

}
