/*
 * Activity that calls shareDelay with a fixed score and member-years value, drops the result and
 * inflates its layout; the share helpers return constants and trackShare does nothing.
 */
package junk4.shop.catalog;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ShareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareDelay(0.28370873706034727d, 0.9044316f);
        setContentView(R.layout.junk4_doun3_yrmdk45_activity_uhgmfx4);
    }

    public static void trackShare(float score) {
    }

    public static long shareToken(boolean enable, double limit, String user) {
        return 8111058498024306167L;
    }

    public static long shareDelay(double score, float memberYears) {
        return -7085965831167107582L;
    }

    /**
     * Returns the same count for any rate, currency or message.
     */
    public static int shareCount(double rate, double memberYears, String currency, String message) {
        return 1461781551;
    }
}
