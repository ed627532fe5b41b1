/*
 * Activity that calls sendPing and then inflates one layout; sendPing has an empty body, so the
 * negative count and the wait flag passed here have no effect.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class PingActivity extends Activity {

    public static void sendPing(String target, int count, boolean wait) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendPing("mimd", -1825128212, true);
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_sftyax13);
    }
}
