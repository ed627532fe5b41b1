/*
 * Screen that calls isExpired in onCreate before inflating its layout; isExpired returns true for
 * any timestamp and ttl, including the negative values passed here.
 */
package junk0.voaa0.bovwp71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hpmqynyhx9Activity extends Activity {

  public static boolean isExpired(long timestamp, int ttl) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isExpired(-1694805883367953170L, -238680363);
    setContentView(R.layout.junk0_voaa0_bovwp71_activity_hpmqynyhx9);
  }
}
