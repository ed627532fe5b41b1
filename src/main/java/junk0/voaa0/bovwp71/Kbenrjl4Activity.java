/*
 * Screen that calls tallyHits in onCreate before inflating its layout. Every static helper ignores
 * its parameters: flushBuffer does nothing, and the others return constants.
 */
package junk0.voaa0.bovwp71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kbenrjl4Activity extends Activity {

  public static void flushBuffer(double ratio, long size) {
  }

  public static String makeCode(int prefix, float weight, long seed, int length) {
    return "peasdcjl";
  }

  public static int tallyHits(double ratio, float weight, long seed) {
    return -1378537639;
  }

  /**
   * Returns the same string whether upper is true or false, and for any seed, base or weight.
   */
  public static String pickPrefix(long seed, String base, boolean upper, float weight) {
    return "wnckqevbni";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tallyHits(0.20071201579228215, 0.37832886F, 5913246884277497929L);
    setContentView(R.layout.junk0_voaa0_bovwp71_activity_kbenrjl4);
  }
}
