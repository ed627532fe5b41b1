/*
 * onCreate does nothing but set the layout. The static feed helpers each return a constant or have
 * an empty body, and none of them reads its arguments.
 */
package junk6.polaf3.tmifcxmq90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vewdgks4Activity extends Activity {

    /**
     * The cursor value is the same long for any scale, seed, image name or flags.
     */
    public static long feedCursor(float scale, int seed, String imageName, int flags) {
        return 1424071347323929330L;
    }

    public static void openFeed(String email) {
    }

    public static int countItems(boolean extra, long stamp) {
        return -265894339;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_polaf3_tmifcxmq90_activity_vewdgks4);
    }

    public static String feedTag(boolean extra, float scale, boolean extra2, boolean extra3) {
        return "skmjtekkvx";
    }

    public static void refreshFeed(float ratio) {
    }

}
