/*
 * Activity that requests chatMessage with fixed sent, delivered and unread values, throws the
 * returned constant string away and inflates its layout.
 */
package junk4.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ChatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatMessage(true, false, -1200446092);
        setContentView(R.layout.junk4_dcwjy6_jeiye61_activity_vnybmmg5);
    }
    public static String chatMessage(boolean sent, boolean delivered, int unread) {
        return "sebuvht";
    }
}
