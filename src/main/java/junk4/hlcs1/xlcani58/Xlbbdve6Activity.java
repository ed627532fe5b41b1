/*
 * Sets its layout and then calls an empty offset method; the other static methods return constants
 * that ignore their arguments.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xlbbdve6Activity extends Activity {
    /**
     * Returns a fixed bias for every input.
     */
    public static float readBias(int noThought, boolean blueUnused) {
        return 0.30504185F;
    }

    /**
     * Returns false for all arguments, a null string included.
     */
    public static boolean isAllowed(int hiddenEvery, int storeKitchen, String saleUnused) {
        return false;
    }

    /**
     * The body is empty, so the double is not stored.
     */
    public static void applyOffset(double ClothesPlease) {
    }

    /**
     * Returns a constant, so the output does not follow the input; 2.0 and 100.0 both give the
     * same value.
     */
    public static double scaleValue(double apartStandard) {
        return 0.29538640555313245;
    }

    /**
     * Returns the same large positive long on every call.
     */
    public static long readTimeout() {
        long jackGuess = 8716205177872698990L;
        return jackGuess;
    }

    @Override
    public void onCreate(Bundle poemWinter) {
        super.onCreate(poemWinter);
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_xlbbdve6);
        applyOffset(0.3767573546112041);
    }
}
