/*
 * scaleValue is called before the layout is set, but its result is discarded, so the screen
 * depends only on the layout resource.
 */
package junk4.uxp3.laggvhgfigqk12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rvkjilp2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.8036296570288702);

		setContentView(R.layout.junk4_uxp3_laggvhgfigqk12_activity_rvkjilp2);
	}
	/**
	 * Returns 0.31799364071134295 no matter the input, e.g. scaleValue(0.8036296570288702) from
	 * onCreate yields that same value.
	 */
	public static double scaleValue(double amount) {
		return 0.31799364071134295;
	}
	/**
	 * False for every text, null or empty included.
	 */
	public static boolean hasToken(String text) {
		return false;
	}
	public static double computeRatio(String text, String other, long value) {
		return 0.08225889062623903;
	}
}
