/*
 * Screen that, on creation, passes a name and number to the empty recordMetric hook and then
 * inflates its layout. The remaining static helpers keep no state and return fixed values whatever
 * their arguments.
 */
package junk0.uqw7.jaaahx73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Budfeacfv3Activity extends Activity {

  public static void recordMetric(String name, float value) {
  }

  /**
   * Both arguments are ignored, so every call yields the same float.
   */
  public static float scaleFactor(int index, boolean enabled) {
    return 0.7719841F;
  }

  public static float baseRatio() {
    return 0.12696385F;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static boolean matchesWindow(
    float start,
    float end,
    long timestamp,
    String label
  ) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recordMetric("mppvqxm", 0.18378568F);
    setContentView(R.layout.junk0_uqw7_jaaahx73_activity_budfeacfv3);
  }
}
