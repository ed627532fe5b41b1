/*
 * Shows one layout; isInStock returns true for any factor and is not called from onCreate, so the
 * screen never depends on it.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class StockActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_awmlue6_uitavvguubgog99_activity_mltrpk4);
    }

    public static boolean isInStock(float factor){
        return true;
    }

}
