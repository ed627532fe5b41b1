/*
 * Activity that reads feedbackScore, drops the value and inflates its layout.
 */
package junk4.shop.catalog;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FeedbackActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackScore();
        setContentView(R.layout.junk4_doun3_yrmdk45_activity_xaxrr6);
    }
    /**
     * Returns one fixed stamp whatever the from and to strings are, even null.
     */
    public static long feedbackStamp(String from, String to) {
        return 7379797315951024837L;
    }

    public static float feedbackScore() {
        return 0.49254036f;
    }
}
