/*
 * Screen whose onCreate calls indexOfKey before inflating its layout. The static helpers share no
 * state and each returns a constant, so hasPending is always true.
 */
package junk0.voaa0.bovwp71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mhckqrpx7Activity extends Activity {

  public static String renderText(double scale, float size, long seed, boolean bold) {
    return "kah";
  }

  public static int indexOfKey(int start, String key, double weight) {
    return 821017758;
  }

  public static boolean hasPending() {
    return true;
  }

  /**
   * Every index, negative or out of range, gets the same float.
   */
  public static float ratioAt(int index) {
    return 0.23148024F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    indexOfKey(611872628, "xcoxfg", 0.057240371442753846);
    setContentView(R.layout.junk0_voaa0_bovwp71_activity_mhckqrpx7);
  }
}
