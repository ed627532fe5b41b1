/*
 * Screen that calls pickIndex in onCreate before inflating its layout; all three static helpers
 * disregard their parameters and return constants.
 */
package junk0.uqw7.jaaahx73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rdstmga4Activity extends Activity {

  public static long deriveKey(int index, String salt, float factor, String label) {
    return 4221488861298267563L;
  }

  public static double averageWeight(float weight, double total) {
    return 0.9838009476567778;
  }

  /**
   * The result does not depend on fraction or wrap; with 0.25563657F and false, as onCreate
   * passes, it is still 1447849875.
   */
  public static int pickIndex(float fraction, boolean wrap) {
    return 1447849875;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pickIndex(0.25563657F, false);
    setContentView(R.layout.junk0_uqw7_jaaahx73_activity_rdstmga4);
  }
}
