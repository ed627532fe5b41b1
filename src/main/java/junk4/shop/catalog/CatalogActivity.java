/*
 * Activity that looks up catalogName for a fixed id, discards the name and inflates its layout.
 */
package junk4.shop.catalog;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CatalogActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        catalogName(1982891136);
        setContentView(R.layout.junk4_doun3_yrmdk45_activity_exhgo9);
    }

    /**
     * Reports false for any tag, including null.
     */
    public static boolean isCatalogEmpty(String tag) {
        return false;
    }

    public static String catalogName(int id) {
        return "brnm";
    }
}
