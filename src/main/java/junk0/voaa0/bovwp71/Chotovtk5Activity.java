/*
 * Screen that calls readRatio in onCreate before inflating its layout; logTick is empty and
 * readRatio always yields the same double.
 */
package junk0.voaa0.bovwp71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Chotovtk5Activity extends Activity {

  public static void logTick(long tick) {
  }

  public static double readRatio() {
    return 0.7897616885144405;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readRatio();
    setContentView(R.layout.junk0_voaa0_bovwp71_activity_chotovtk5);
  }
}
