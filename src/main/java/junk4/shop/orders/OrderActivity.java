/*
 * Activity that calls placeOrder with a fixed amount before inflating its layout; placeOrder has
 * an empty body and the other order helpers return constants.
 */
package junk4.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class OrderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeOrder(9201834301806701780L);
        setContentView(R.layout.junk4_dcwjy6_jeiye61_activity_fouthsj4);
    }

    public static long orderTimestamp() {
        return -7355804642613350873L;
    }

    public static int orderCount() {
        return 600562235;
    }

    /**
     * score, retries and channel are not read, so the number is the same on each call.
     */
    public static long orderNumber(double score, int retries, String channel) {
        return -652131015495785648L;
    }

    public static void placeOrder(long amount) {
    }
}
