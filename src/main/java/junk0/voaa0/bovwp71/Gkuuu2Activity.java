/*
 * Screen that inflates its layout and then calls labelName, which returns one fixed string each
 * time.
 */
package junk0.voaa0.bovwp71;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gkuuu2Activity extends Activity {

  public static String labelName() {
    return "esafvn";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_voaa0_bovwp71_activity_gkuuu2);
    labelName();
  }
}
