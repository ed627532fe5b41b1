/*
 * Shows a fixed layout resource as a plain Activity. Before setting the layout, onCreate calls
 * isEnabled, which returns false for any ids, and discards the result.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class EnabledCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(399705686197666761L, -6682661320466498939L);
        setContentView(R.layout.junk9_vxfqe0_ddukjddufi116_activity_hyvxoef3);
    }

    /**
     * Returns one fixed string, and getSeed below returns one fixed long, whatever the arguments.
     */
    public static String getSource() {
        return "gkssrjncih";
    }

    public static boolean isEnabled(long id, long flags) {
        return false;
    }

    public static long getSeed(String name, int index) {
        return 7085614286570496220L;
    }
}
