/*
 * Calls getHint before setting its single layout; getHint takes no input and returns one fixed
 * string, so the screen depends only on that layout.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class HintActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint();
        setContentView(R.layout.junk0_dpt6_sobvutgu30_activity_tjmgsynh8);
    }

    public static String getHint() {
        return "msqewbcjhl";
    }
}
