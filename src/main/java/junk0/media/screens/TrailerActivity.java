/*
 * An Android screen that calls isTrailerReady and then inflates its layout; that check compares
 * two literals, 18 < 43, so it returns true even when isReady is false.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TrailerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTrailerReady(false, 0.7055617f);
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_ylemjyuxr8);
    }

    public static boolean isTrailerReady(boolean isReady, float threshold) {
        return 18 < 43;
    }
}
