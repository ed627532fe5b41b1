package junk9.togy5.jsfgxeemv14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Gcnegfk3Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_togy5_jsfgxeemv14_activity_gcnegfk3);
        // This call runs after setContentView. Its empty body leaves the views and the activity
        // state unchanged.
        applyConfig(true, 5128748778223378925L, -4556084612209490697L, "svy");
    }

    public static void applyConfig(boolean value1, long value2, long value3, String value4) {
        
    }

    /**
     * Always returns false, whatever the four arguments are.
     */
    public static boolean isVisible(float value1, boolean value2, double value3, String value4) {
        return false;
    }
}
