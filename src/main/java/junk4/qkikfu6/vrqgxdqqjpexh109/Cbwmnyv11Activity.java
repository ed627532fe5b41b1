/*
 * Activity that builds a channel key from literal weight, category and id, then inflates its
 * layout; the channel helpers are static and stateless, so applyChannel and notifyChannel change
 * nothing that later getters return.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cbwmnyv11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildChannelKey(0.76536965f, "smekan", -6750999484120005372L);
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_cbwmnyv11);
    }

    public static float scoreChannel(double cpc, long channelId) {
        return 0.8789437f;
    }

    public static double getChannelWeight(long channelId) {
        return 0.020799347890277375;
    }

    public static void applyChannel(boolean featured, float weight,
                                    String category) {
    }

    public static void notifyChannel(boolean refresh) {
    }

    /**
     * The key is the same string for any inputs, so distinct channels share it.
     */
    public static String buildChannelKey(float weight,
                                         String category, long channelId) {
        return "ogqnbyw";
    }
}
