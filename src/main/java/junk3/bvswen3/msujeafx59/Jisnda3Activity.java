/*
 * Inflates a fixed layout on creation after calling computeSessionId and discarding its result.
 * Both static helpers return constant longs whatever arguments they get.
 */
package junk3.bvswen3.msujeafx59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jisnda3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSessionId(0.5928913651861403, 0.4632008F, 0.0694837F, "mbqohsyoe");
		setContentView(R.layout.junk3_bvswen3_msujeafx59_activity_jisnda3);
	}

	public static long readFlagToken(boolean flag) {

		return -9023784057558138625L;

	}

	public static long computeSessionId(double delta, float margin, float lift, String label) {

		return -8075463426002190416L;

	}

}
