/*
 * Screen that calls shouldRetry in onCreate and then inflates its layout. The static helpers read
 * no arguments or state and each returns a constant, so shouldRetry is always false.
 */
package junk0.uqw7.jaaahx73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Geewy0Activity extends Activity {

  public static long buildRecordId(String prefix, double weight, int index, float scale) {
    return -5505080322996870590L;
  }

  public static boolean shouldRetry() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    shouldRetry();
    setContentView(R.layout.junk0_uqw7_jaaahx73_activity_geewy0);
  }
}
