/*
 * An activity that calls helpPanelWidth, ignores the width, and then inflates its layout.
 */
package junk8.ofyxjv9.ubulaj0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uiqeqnnc10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpPanelWidth(0.311245438979447d);
        setContentView(R.layout.junk8_ofyxjv9_ubulaj0_activity_uiqeqnnc10);
    }

    /**
     * The ratio is not read; an input of 0 or 1 gives this same width.
     */
    public static float helpPanelWidth(double ratio) {
        return 0.27507907F;
    }

}
