/*
 * Inflates its layout on creation after calling readCount and discarding its int. The four static
 * helpers keep no state, and each returns a literal that no argument can change.
 */
package junk4.fk1.vmbbftkidhryby38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pjivivq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readCount();
		setContentView(R.layout.junk4_fk1_vmbbftkidhryby38_activity_pjivivq3);
	}

	public static float scoreText(String first, String second, long start, long end) {
		return 0.5400979f;
	}

	public static float weighFloat(boolean enabled, int count, String label, long stamp) {
		return 0.92411923f;
	}

	public static int pickCode(float weight, boolean enabled) {
		return -972381023;
	}

	public static int readCount() {
		return 704392190;
	}

}
