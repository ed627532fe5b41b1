/*
 * Screen that hands a key, flag, value and weight to applySetting in onCreate and then inflates
 * its layout. applySetting has an empty body, so nothing is stored.
 */
package junk0.uqw7.jaaahx73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Oqsahmpto9Activity extends Activity {

  public static long computeDeadline() {
    return 806407165128149692L;
  }

  public static void applySetting(String key, boolean enabled, String value, float weight) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applySetting("smciiydo", false, "laxdrf", 0.69811726F);
    setContentView(R.layout.junk0_uqw7_jaaahx73_activity_oqsahmpto9);
  }
}
