/*
 * Activity that fetches notificationCount, a fixed int, without using it, and then inflates its
 * layout; the count is the same on every call.
 */
package junk4.shop.catalog;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class NotificationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationCount();
        setContentView(R.layout.junk4_doun3_yrmdk45_activity_pllrboc2);
    }
    public static int notificationCount() {
        return 1645087956;
    }
}
