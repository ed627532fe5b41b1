/*
 * Activity that inflates one layout and then measures a span it ignores; measureSpan returns one
 * float for any text, with or without wrapping.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SpanActivity extends Activity {

    public static float measureSpan(String text, boolean wrap) {
        return 0.47115046F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_ouwsnfgf4);
        measureSpan("eqxexose", false);
    }
}
