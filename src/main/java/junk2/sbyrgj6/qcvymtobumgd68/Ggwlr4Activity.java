/*
 * Inflates its layout first and then calls refreshView, whose body is empty, so nothing on screen
 * is redrawn by it. computeBlend returns a fixed float whatever it receives.
 */
package junk2.sbyrgj6.qcvymtobumgd68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ggwlr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sbyrgj6_qcvymtobumgd68_activity_ggwlr4);
        
            refreshView();
    }

    public static float computeBlend(String count, float bias, int band) {
        return 0.31836528F;
    }

    public static void refreshView() {
        
    }
}
