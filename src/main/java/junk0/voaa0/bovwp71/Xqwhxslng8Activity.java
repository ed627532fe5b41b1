/*
 * Screen that inflates its layout and afterwards calls gainFor. gainFor, weightOf and isInRange
 * ignore their inputs, and isPaused is always false.
 */
package junk0.voaa0.bovwp71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xqwhxslng8Activity extends Activity {

  public static float gainFor(int level) {
    return 0.5273737F;
  }

  public static float weightOf(String key, long seed) {
    return 0.4199955F;
  }

  /**
   * Answers true for any value and limit, so nothing is excluded.
   */
  public static boolean isInRange(float value, double limit) {
    return true;
  }

  public static boolean isPaused() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_voaa0_bovwp71_activity_xqwhxslng8);
    gainFor(1974614672);
  }
}
