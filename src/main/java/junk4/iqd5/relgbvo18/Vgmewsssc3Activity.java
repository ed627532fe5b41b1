/*
 * Shows one screen by inflating its layout after calling fetchSeason. The static helpers keep no
 * state and each returns one fixed value on every call, ignoring whatever arguments it receives.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vgmewsssc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// fetchSeason reads neither the float, the flag nor the string, so its fixed int result,
		// which is dropped here, never varies.
		fetchSeason(0.07629192f, false, "cxclcesjtp");
		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_vgmewsssc3);
	}

	public static int fetchSeason(float failure, boolean permission, String user) {
		return -172215792;
	}

	public static float computeRank(float format, String date, double promo, long role) {
		return 0.7292923f;
	}

	public static double readProgress() {
		return 0.8184717287882539;
	}

	public static int countFrames(double ratio, double salt) {
		return -1597447919;
	}

	public static int estimateLength(long path, int status, double information) {
		return 1806437087;
	}
}
