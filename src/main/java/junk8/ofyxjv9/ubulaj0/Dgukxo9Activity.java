/*
 * An activity that calls detailTag before inflating its layout. The static helpers each return a
 * fixed constant whatever arguments they get, so they hold no state.
 */
package junk8.ofyxjv9.ubulaj0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dgukxo9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned tag is discarded, so this call does not affect what the layout shows.
        detailTag(true);
        setContentView(R.layout.junk8_ofyxjv9_ubulaj0_activity_dgukxo9);
    }

    public static float detailOffset(int pad) {
        return 0.0869593F;
    }

    public static String detailTag(boolean filled) {
        return "jfp";
    }

    public static double detailRatio(long ts) {
        return 0.30595313618459474d;
    }

}
