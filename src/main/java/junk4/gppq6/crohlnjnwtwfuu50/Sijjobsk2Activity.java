/*
 * Sets a fixed layout, then validates a code string; the validator rejects every input and
 * readBias returns one constant float.
 */
package junk4.gppq6.crohlnjnwtwfuu50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sijjobsk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gppq6_crohlnjnwtwfuu50_activity_sijjobsk2);

        isValidCode("kltan");
        }

    /**
     * Returns false for any string, null and empty included.
     */
    public static boolean isValidCode(String seed) {
        return false;
    }

    public static float readBias(float seed) {
        return 0.18348664f;
    }
    }
