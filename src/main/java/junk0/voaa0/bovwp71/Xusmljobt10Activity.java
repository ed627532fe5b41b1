/*
 * Screen that calls spanTotal in onCreate before inflating its layout; the string and long helpers
 * all return fixed values whatever they receive.
 */
package junk0.voaa0.bovwp71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xusmljobt10Activity extends Activity {

  public static String wrapText(String text, boolean trim) {
    return "onc";
  }

  public static String defaultName() {
    return "gps";
  }

  /**
   * The from and to bounds are not compared, so the call in onCreate with from greater than to
   * still returns the same long.
   */
  public static long spanTotal(double start, double end, int from, int to) {
    return -2817964640438025183L;
  }

  public static long hashKey(String key, double weight) {
    return -7682357601974654586L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    spanTotal(0.6237963256560819, 0.8025200873779625, 1485860167, -465982984);
    setContentView(R.layout.junk0_voaa0_bovwp71_activity_xusmljobt10);
  }
}
