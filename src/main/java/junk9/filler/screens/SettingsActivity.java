/*
 * Defines a screen that calls applySettings with fixed values and then inflates its layout.
 * applySettings and resetState have empty bodies, so no setting is stored.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SettingsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings(true, 0.8774164149033035, 7247057397165574011L);

		this.setContentView(R.layout.junk9_cdewr6_nhuodxqcioiie87_activity_bixjmlbxe6);
	}
	/**
	 * Returns the same tag for every id, prefix and count, because prefix is not joined into the
	 * result.
	 */
	public static String formatTag(long id, String prefix, int count) {
		return "kgkm";
	}

	public static void resetState() {

	}

	public static void applySettings(boolean enabled, double ratio, long timeout) {

	}

	public static String describeLevel(float level) {
		return "jnplgqxihb";
	}

}
