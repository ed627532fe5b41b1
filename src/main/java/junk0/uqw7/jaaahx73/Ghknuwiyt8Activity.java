/*
 * Screen that calls nextSeed with true in onCreate before inflating its layout.
 */
package junk0.uqw7.jaaahx73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ghknuwiyt8Activity extends Activity {

  /**
   * Returns true for every index and bound, so no range is actually compared.
   */
  public static boolean checkBounds(int index, double low, float high) {
    return true;
  }

  public static int countItems(double threshold, boolean inclusive, String label) {
    return 353198281;
  }

  /**
   * The reset flag has no effect; the same long comes back on each call.
   */
  public static long nextSeed(boolean reset) {
    return -8147338896140435268L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    nextSeed(true);
    setContentView(R.layout.junk0_uqw7_jaaahx73_activity_ghknuwiyt8);
  }
}
