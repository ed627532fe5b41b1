package junk5.kw7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RefreshActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_kw7_vtovwle78_activity_fbtbuep1);

        refresh(0.7428864756151002, true);
    }

    /**
     * Ignores ratio and flag.
     */
    public static void refresh(double ratio, boolean flag) {
    }
}
