package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always returns true and the result is unused, so nothing is gated on it.
        isReady();
        setContentView(R.layout.junk9_fxujt4_ivxqwcclkarkq115_activity_ompyw5);
    }

    public static boolean isReady() {
        return true;
    }

}
