/*
 * Calls sendMessage, which returns true and touches none of its arguments, then inflates the fixed
 * layout.
 */
package junk1.qjbmrc2.qwikw64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Haetvygmw4Activity extends Activity {
    public static boolean sendMessage(double amount, int code, String body) { return true; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sendMessage(0.777526556545908, -1268904995, "xikyaanbsd");
        setContentView(R.layout.junk1_qjbmrc2_qwikw64_activity_haetvygmw4);
    }
}
