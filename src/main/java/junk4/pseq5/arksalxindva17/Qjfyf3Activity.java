/*
 * Activity that calls a static getter returning a constant negative int, then inflates one layout;
 * the class keeps no state.
 */
package junk4.pseq5.arksalxindva17;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qjfyf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersionCode();
        setContentView(R.layout.junk4_pseq5_arksalxindva17_activity_qjfyf3);
    }

    public static int getVersionCode() {
        return -971306332;
    }
}
