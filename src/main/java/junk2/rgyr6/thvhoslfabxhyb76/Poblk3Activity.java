/*
 * Only inflates its layout in onCreate. Neither static string helper is called here, and each
 * returns its own fixed string regardless of the id or label passed.
 */
package junk2.rgyr6.thvhoslfabxhyb76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Poblk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rgyr6_thvhoslfabxhyb76_activity_poblk3);
        
    }

    public static String getFooter() {
        return "eprlfb";
    }

    public static String buildSummary(String id, double label) {
        return "luxxlpf";
    }
}
