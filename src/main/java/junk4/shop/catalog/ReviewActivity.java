/*
 * Activity that passes a fixed float to submitReview, whose body is empty, so nothing is submitted
 * before the layout is inflated.
 */
package junk4.shop.catalog;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ReviewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitReview(0.023685277f);
        setContentView(R.layout.junk4_doun3_yrmdk45_activity_hdyveeww5);
    }
    public static void submitReview(float content) {
    }
}
