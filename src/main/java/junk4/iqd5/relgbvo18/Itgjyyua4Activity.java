/*
 * Shows one screen by inflating its layout after calling hashToken and dropping its result. Each
 * static helper ignores its arguments; the value-returning ones give a fixed constant, and
 * sendCredentials does nothing.
 */
package junk4.iqd5.relgbvo18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Itgjyyua4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hashToken(918605086, 0.582064995147085);
		setContentView(R.layout.junk4_iqd5_relgbvo18_activity_itgjyyua4);
	}

	public static float validateCode(int cost, float secret, long second) {
		return 0.75009894f;
	}

	/**
	 * Empty body: any call has no effect, whatever sizes, strings or numbers are passed.
	 */
	public static void sendCredentials(long size, String age, long number, int duration) {
	}

	public static long deriveKey(int user, int error, long sum, boolean difference) {
		return -5478463404657067164L;
	}

	public static float hashToken(int amount, double limit) {
		return 0.13156909f;
	}
}
