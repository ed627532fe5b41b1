package junk9.togy5.jsfgxeemv14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Kirqrjgka5Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded and is not shown in any view.
        buildLabel("xxieeno", 0.022038928549416137);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_togy5_jsfgxeemv14_activity_kirqrjgka5);
    }

    /**
     * Returns the same string regardless of value or weight, and a null value is accepted.
     */
    public static String buildLabel(String value, double weight) {
        return "ahcqbicuig";
    }
}
