/*
 * Inflates a fixed layout and then calls a duration reader; of its five static helpers, two have
 * empty bodies and three return literals without looking at their arguments, so none holds or
 * shares state.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yfrbmt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_yfrbmt5);

        readDuration(false, 0.0075680017f, -715003588, 180925713307933193L);
        }

    /**
     * Has no body, so tracking an event here stores and sends nothing.
     */
    public static void trackEvent(boolean seedFlag, String seedText, long seedOffset, double seedScale) {
    }

    public static float readDuration(boolean seedFlag, float seedWeight, int seedEpoch, long seedToken) {
        return 0.3875841f;
    }

    public static double readPrice(boolean seedFlag, int seedEpoch, double seedScale, int seedVariant) {
        return 0.3375393349665985;
    }

    /**
     * Empty as well; the class has no buffer field for it to flush.
     */
    public static void flushBuffer(int seedVariant, long seedToken, long seedOffset, float seedWeight) {
    }

    public static int readLimit() {
        return -464490060;
    }
    }
