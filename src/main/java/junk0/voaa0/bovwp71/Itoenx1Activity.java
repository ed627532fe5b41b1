/*
 * Screen whose onCreate calls joinParts with a weight and two strings and then inflates its
 * layout; joinParts returns one fixed string and never combines its inputs.
 */
package junk0.voaa0.bovwp71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Itoenx1Activity extends Activity {

  public static String joinParts(double weight, String first, String second) {
    return "obidryb";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    joinParts(0.12632882067612428, "uslo", "nxvmxnqsob");
    setContentView(R.layout.junk0_voaa0_bovwp71_activity_itoenx1);
  }
}
