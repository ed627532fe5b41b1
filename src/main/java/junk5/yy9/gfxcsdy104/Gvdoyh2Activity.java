/*
 * Activity that toggles a seed before showing its layout. toggleSeed returns the same long for
 * true or false, and fixedSeed returns another constant.
 */
package junk5.yy9.gfxcsdy104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gvdoyh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleSeed(false);
		setContentView(R.layout.junk5_yy9_gfxcsdy104_activity_gvdoyh2);
	}
	public static long toggleSeed(boolean input) {
		return 1890236244193607478L;
	}
	public static long fixedSeed() {
		return -4131409460669789900L;
	}
}
