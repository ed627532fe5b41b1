/*
 * Screen that calls scaleValue in onCreate and then inflates its layout; scaleValue returns
 * 0.9916353F for any input, so the clamp flag, step count and seed change nothing.
 */
package junk0.uqw7.jaaahx73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Redgemgck5Activity extends Activity {

  public static float scaleValue(float value, boolean clamp, int steps, long seed) {
    return 0.9916353F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleValue(0.36662042F, true, 903200409, -8599632842639905374L);
    setContentView(R.layout.junk0_uqw7_jaaahx73_activity_redgemgck5);
  }
}
