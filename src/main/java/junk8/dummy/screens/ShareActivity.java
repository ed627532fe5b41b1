/*
 * Shows one layout after calling isPublic, which always returns true. markShared returns
 * immediately, so neither method records any sharing state.
 */
package junk8.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ShareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPublic();
        setContentView(R.layout.junk8_fex1_yrjlkavuyd88_activity_msrfbl0);
    }

    public static boolean isPublic(){
        return true;
    }

    public static void markShared(float factor, boolean flag, long value){
        return;
    }

}
