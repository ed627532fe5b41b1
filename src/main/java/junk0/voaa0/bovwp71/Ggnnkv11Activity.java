/*
 * Screen whose onCreate calls sumStamp with a double and two floats before inflating its layout.
 * sumStamp and mixSeed each return a fixed long, so their inputs never affect the result.
 */
package junk0.voaa0.bovwp71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ggnnkv11Activity extends Activity {

  public static long mixSeed(int salt, long seed) {
    return 2118104050001175211L;
  }

  public static long sumStamp(double base, float first, float second) {
    return -3560342758460565418L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sumStamp(0.27951699788608486, 0.8799623F, 0.7862319F);
    setContentView(R.layout.junk0_voaa0_bovwp71_activity_ggnnkv11);
  }
}
