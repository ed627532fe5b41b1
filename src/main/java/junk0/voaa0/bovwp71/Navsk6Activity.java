/*
 * Screen whose onCreate only calls super and inflates its layout. None of its static helpers is
 * called there, and each returns a fixed value regardless of arguments.
 */
package junk0.voaa0.bovwp71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Navsk6Activity extends Activity {

  /**
   * Accepts every value in both strict and lenient mode.
   */
  public static boolean acceptsInput(double value, boolean strict) {
    return true;
  }

  public static double blendLevel(boolean smooth, long start, long end, float weight) {
    return 0.6926053215034526;
  }

  public static String titleText() {
    return "xbvl";
  }

  public static String mergeNames(boolean sorted, String first, String second) {
    return "dikhwjch";
  }

  public static double baseScore() {
    return 0.08022466035349973;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_voaa0_bovwp71_activity_navsk6);
  }
}
