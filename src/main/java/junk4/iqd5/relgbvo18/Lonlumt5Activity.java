/*
 * Shows one screen by inflating its layout after calling calcBuffer and dropping its result. Each
 * static helper ignores its arguments and returns one fixed value on every call.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lonlumt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// calcBuffer reads none of these longs and returns the same double, so changing the
		// arguments cannot alter what the activity shows.
		calcBuffer(6217690926208784464L, -8833927988117276591L, 3611351480265756341L);
		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_lonlumt5);
	}

	public static String buildStreamUrl(int error, boolean value, long errors, boolean username) {
		return "yhf";
	}

	public static double computeBitrate(float error, double file, int retries) {
		return 0.6610629647197269;
	}

	public static double calcBuffer(long salt, long result, long size) {
		return 0.40130247595318447;
	}
}
