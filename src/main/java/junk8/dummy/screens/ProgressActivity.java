/*
 * Shows one layout after calling getProgress, which takes no input and returns the same float on
 * each call, so its value cannot change between calls.
 */
package junk8.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ProgressActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getProgress();
        setContentView(R.layout.junk8_fex1_yrjlkavuyd88_activity_wdbsku5);
    }

    public static float getProgress(){
        return 0.36026722f;
    }

}
