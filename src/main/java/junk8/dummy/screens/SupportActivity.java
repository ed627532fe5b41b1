/*
 * Displays one layout after calling isSupported, which returns false for every string, including
 * the one passed here, so the check cannot alter what is shown.
 */
package junk8.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SupportActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported("euljodwydr");
        setContentView(R.layout.junk8_fex1_yrjlkavuyd88_activity_ybeqhuwe7);
    }

    public static boolean isSupported(String text){
        return false;
    }

}
