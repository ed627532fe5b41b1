/*
 * Screen that calls startStamp in onCreate and then inflates its layout. The helpers take no state
 * and return constants, so isMatched is true for any key and id.
 */
package junk0.voaa0.bovwp71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ngonfcejb3Activity extends Activity {

  public static String greetingText() {
    return "lrhhumha";
  }

  public static long startStamp() {
    return -1969367650601010174L;
  }

  public static boolean isMatched(String key, long id, boolean strict) {
    return true;
  }

  /**
   * The same double is returned even when denominator is zero, since no division happens.
   */
  public static double ratioOf(double numerator, double denominator, long seed) {
    return 0.28428885306233775;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startStamp();
    setContentView(R.layout.junk0_voaa0_bovwp71_activity_ngonfcejb3);
  }
}
