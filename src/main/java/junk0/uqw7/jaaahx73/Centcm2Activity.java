/*
 * Screen that calls hashTimestamp during onCreate and then inflates its layout; hashTimestamp
 * ignores its argument and returns one constant int.
 */
package junk0.uqw7.jaaahx73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Centcm2Activity extends Activity {

  public static int hashTimestamp(long timestamp) {
    return -1394377059;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashTimestamp(-5152176865660125871L);
    setContentView(R.layout.junk0_uqw7_jaaahx73_activity_centcm2);
  }
}
