/*
 * Screen whose onCreate calls weightedSample before inflating its layout; weightedSample returns a
 * single fixed double no matter which seed or weight it is given.
 */
package junk0.uqw7.jaaahx73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dovnfsmc1Activity extends Activity {

  public static double weightedSample(long seed, double weight) {
    return 0.32678755184551067;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weightedSample(-4382568923993123666L, 0.6154130839498458);
    setContentView(R.layout.junk0_uqw7_jaaahx73_activity_dovnfsmc1);
  }
}
