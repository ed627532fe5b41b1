/*
 * Calls countUnread with fixed values, drops the count and sets its layout. markRead is a static
 * method with an empty body.
 */
package junk6.polaf3.tmifcxmq90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bonvngi1Activity extends Activity {

    /**
     * The count is a constant; none of the four arguments change it.
     */
    public static int countUnread(double ratio, long stamp, String email, float ratio2) {
        return 31126651;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countUnread(0.33357364637863773, 1736418358805875790L, "avwncbntxg", 0.36720443F);
        setContentView(R.layout.junk6_polaf3_tmifcxmq90_activity_bonvngi1);
    }

    public static void markRead(boolean flag, double ratio) {
    }

}
