/*
 * Activity that fetches homeTitle, a fixed short string, without showing or storing it, and then
 * inflates its layout.
 */
package junk4.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class HomeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeTitle();
        setContentView(R.layout.junk4_dcwjy6_jeiye61_activity_cdyyla0);
    }
    public static String homeTitle() {
        return "umnjr";
    }
}
