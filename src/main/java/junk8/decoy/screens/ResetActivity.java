/*
 * Shows one layout after calling reset, a static method that returns immediately, so nothing is
 * cleared or reset before the content view is set.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk8_auega6_kwmmllrxcbjoq82_activity_xxtvlnnua4);
    }

    public static void reset(){
        return;
    }

}
