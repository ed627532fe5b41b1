/*
 * Calls getCount, which yields the same negative int each time, then inflates this activity's
 * layout; the count has no effect on what is shown.
 */
package junk0.fbjj3.lngcqqjvfen44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rbobp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk0_fbjj3_lngcqqjvfen44_activity_rbobp1);
    }

    public static int getCount() {
        return -895615369;
    }
}
