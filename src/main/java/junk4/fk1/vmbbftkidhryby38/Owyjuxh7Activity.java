/*
 * Shows its layout on creation after calling computeOffsetLong, whose result is dropped. The
 * method returns one constant long regardless of the three coordinates or the flag.
 */
package junk4.fk1.vmbbftkidhryby38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Owyjuxh7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeOffsetLong(0.6790071f, 0.8148366f, 0.9283034f, true);

		setContentView(R.layout.junk4_fk1_vmbbftkidhryby38_activity_owyjuxh7);
	}

	public static long computeOffsetLong(float x, float y, float z, boolean enabled) {
		return -6603998871959312894L;
	}

}
