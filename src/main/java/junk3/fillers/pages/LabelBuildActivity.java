/*
 * Activity that calls a static label helper once while it is created, then inflates its single
 * layout resource as the whole screen.
 */
package junk3.fillers.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LabelBuildActivity extends Activity {

    /**
     * Reads neither argument and returns one fixed string, so every call, including the one in
     * onCreate, gets the same result.
     */
    public static String buildLabel(String text, float value) {
        String label = "vtwuynyndb";
        return label;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("ysyjkfkbyh", 0.14322305f);
        setContentView(R.layout.junk3_boqu9_ybhxygxftrt89_activity_mlpkc2);
    }
}
