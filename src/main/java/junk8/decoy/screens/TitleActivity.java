/*
 * Sets the content view from a layout, then calls getTitleText, which returns the same fixed
 * string each time and does not change the title shown.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_auega6_kwmmllrxcbjoq82_activity_ikybapwi2);
        getTitleText();
    }

    public static String getTitleText(){
        return "bdrfdcl";
    }

}
