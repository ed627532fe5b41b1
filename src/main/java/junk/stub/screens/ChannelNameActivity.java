/*
 * Shows a fixed layout resource as a plain Activity. onCreate also calls getChannelName, which
 * returns a fixed string for any name, and discards the result.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ChannelNameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChannelName("hvfw");
        setContentView(R.layout.junk9_vxfqe0_ddukjddufi116_activity_fiuey4);
    }

    public static String getChannelName(String name) {
        return "irvaipr";
    }
}
