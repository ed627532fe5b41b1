/*
 * onCreate calls notifyUser with a flag, a number and a text, then sets its layout. notifyUser has
 * an empty body, so nothing is shown to the user.
 */
package junk4.vrwxit6.kqthuqkrblipy108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Trrjmmpkp1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyUser(false, -1551217723, "ybjjbprg");

		setContentView(R.layout.junk4_vrwxit6_kqthuqkrblipy108_activity_trrjmmpkp1);
	}
	public static void notifyUser(boolean flag, int number, String text) {
	}
}
