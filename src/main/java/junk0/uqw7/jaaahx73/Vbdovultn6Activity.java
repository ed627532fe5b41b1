/*
 * Screen that inflates its layout first and only afterwards calls loadThreshold. The three static
 * helpers take no state and return fixed values, with isReady always false.
 */
package junk0.uqw7.jaaahx73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vbdovultn6Activity extends Activity {

  public static float loadThreshold() {
    return 0.01950717F;
  }

  public static String buildTag(int id, String prefix, String suffix) {
    return "ogecj";
  }

  public static boolean isReady() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_uqw7_jaaahx73_activity_vbdovultn6);
    loadThreshold();
  }
}
