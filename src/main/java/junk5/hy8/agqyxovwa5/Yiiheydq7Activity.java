/*
 * Defines a screen that reads a fixed history limit before inflating its layout.
 */
package junk5.hy8.agqyxovwa5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yiiheydq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // The limit helper takes no arguments and returns the same int on each call.
        getHistoryLimit();
        // Step 2: attach layout.
        setContentView(R.layout.junk5_hy8_agqyxovwa5_activity_yiiheydq7);
    }

    public static int getHistoryLimit() {
        return 671066957;
    }
}
