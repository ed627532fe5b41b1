/*
 * Activity that only inflates its layout; helpText and helpLabel return fixed short strings, and
 * helpLabel ignores its offset and scale.
 */
package junk4.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class HelpActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dcwjy6_jeiye61_activity_ywhouxnkw3);
    }
    public static String helpText() {
        return "enrwtt";
    }

    public static String helpLabel(double offset, double scale) {
        return "vpb";
    }
}
