/*
 * onCreate calls getCaption before setting one fixed layout, and getCaption takes no input and
 * returns the same string every time, so the screen depends only on the layout.
 */
package filler.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CaptionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk0_bjkde0_jtcipitvgy3_activity_orairhxfd5);
    }

    public static String getCaption() {
        return "cjfran";
    }
}
