/*
 * Sets its layout, then calls nextDelay and discards the long it returns; applyGain returns a
 * fixed float and logMessage does nothing.
 */
package junk7.lpfxx7.qvcaxfbm43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sobvxmprs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lpfxx7_qvcaxfbm43_activity_sobvxmprs2);
        // No delay is scheduled from this value; it is dropped as soon as it is returned.
        nextDelay();
    }

    public static float applyGain(int index, float scale) {
        return 0.36216748F;
    }

    public static long nextDelay() {
        return 7301597686785919384L;
    }

    /**
     * Empty body, so no message is written for any prefix.
     */
    public static void logMessage(String prefix) {
    }
}
