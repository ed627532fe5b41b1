/*
 * Screen that calls validateRange in onCreate and then inflates its layout.
 */
package junk0.uqw7.jaaahx73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wqsvah10Activity extends Activity {

  /**
   * Returns false for every input, including the call in onCreate where min is greater than max.
   */
  public static boolean validateRange(int value, long min, long max) {
    return false;
  }

  public static float sampleRate(int count, long interval) {
    return 0.4750057F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    validateRange(776356795, -2192809018609703619L, -8661182879449241752L);
    setContentView(R.layout.junk0_uqw7_jaaahx73_activity_wqsvah10);
  }
}
