/*
 * Only sets its layout on create; onCreate calls neither readOffset nor mixTimestamp, and each
 * returns a fixed value.
 */
package junk9.jnmqa8.knvivjohwm96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Eipjkf6Activity extends Activity {

    public static float readOffset() {
        return 0.46970916f;
    }

    /**
     * Both long inputs, the text and the amount are ignored.
     */
    public static long mixTimestamp(long firstValue, String text, long secondValue, float amount) {
        return 5016388568935313454L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_jnmqa8_knvivjohwm96_activity_eipjkf6);
    }
}
