/*
 * Shows a fixed layout after calling zoomLevel and discarding the float it returns.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ZoomActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLevel();
        setContentView(R.layout.junk9_gsayd2_augeyf25_activity_hfrjkdelq4);
    }

    /**
     * Takes no input and returns one constant float.
     */
    public static float zoomLevel() {
        return 0.09602976f;
    }

    /**
     * Returns true whether selected is true or false.
     */
    public static boolean isVisible(boolean selected) {
        return true;
    }

}
