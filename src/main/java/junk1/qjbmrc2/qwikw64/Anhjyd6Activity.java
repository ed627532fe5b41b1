/*
 * Its onCreate only calls the superclass and inflates the layout. Its two static helpers, an empty
 * refresh and a visibility check that returns true, take no part in that setup.
 */
package junk1.qjbmrc2.qwikw64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Anhjyd6Activity extends Activity {
    public static void refreshContent() { return; }
    public static boolean isVisibleItem(int index, boolean selected) { return true; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_qjbmrc2_qwikw64_activity_anhjyd6);
    }
}
