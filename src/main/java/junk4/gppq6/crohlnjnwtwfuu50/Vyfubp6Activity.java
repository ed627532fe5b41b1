/*
 * Inflates a fixed layout and then applies a preset through an empty method; the remaining static
 * helpers report false or a constant and read none of their arguments.
 */
package junk4.gppq6.crohlnjnwtwfuu50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vyfubp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gppq6_crohlnjnwtwfuu50_activity_vyfubp6);

        applyPreset(0.7508796672038213, "jyokoam", -976857209, -8112311322281599369L);
        }

    public static boolean isLocked() {
        return false;
    }

    public static boolean isOpen(int seedCount, double seedRate, boolean seedFlag) {
        return false;
    }

    /**
     * Has no body, so the rate, label, count and token passed from onCreate change nothing.
     */
    public static void applyPreset(double seedRate, String seedLabel, int seedCount, long seedToken) {
    }

    /**
     * Gives one long for both flag values.
     */
    public static long readSeed(boolean seedFlag) {
        return 4149409297476884988L;
    }
    }
