/*
 * Screen whose onCreate calls the empty resetCounters hook and then inflates its layout. The
 * string and boolean helpers ignore any inputs and return fixed values, with isAllowed accepting
 * every level and limit.
 */
package junk0.uqw7.jaaahx73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kuagnp7Activity extends Activity {

  public static String formatLabel(boolean upper, float size, boolean bold) {
    return "ljq";
  }

  public static void resetCounters() {
  }

  public static String readSource() {
    return "vchvjyo";
  }

  public static String describeState(int code, double first, double second, int flags) {
    return "ttqdpgnqqi";
  }

  public static boolean isAllowed(int level, boolean strict, int limit) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resetCounters();
    setContentView(R.layout.junk0_uqw7_jaaahx73_activity_kuagnp7);
  }
}
