/*
 * Activity that passes a fixed status, score and username to initProfile, whose body is empty, and
 * then inflates its layout.
 */
package junk4.media.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ProfileActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initProfile(-676516306, 0.26885724f, "nwbj");
        setContentView(R.layout.junk4_cegalm0_pmtqajdk74_activity_fdsyti0);
    }
    public static void initProfile(int status, float score, String username) {
    }
}
