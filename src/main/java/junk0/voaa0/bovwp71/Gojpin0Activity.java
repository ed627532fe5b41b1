/*
 * Screen that inflates its layout and then calls offsetFor with a negative index. offsetFor and
 * tagFor ignore all parameters and return constants, so reverse and primary have no effect.
 */
package junk0.voaa0.bovwp71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gojpin0Activity extends Activity {

  public static long offsetFor(int index, long base, boolean reverse) {
    return 3697192098182322181L;
  }

  public static String tagFor(boolean primary, long id) {
    return "nwl";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_voaa0_bovwp71_activity_gojpin0);
    offsetFor(-1310590629, 3564842355643111626L, false);
  }
}
