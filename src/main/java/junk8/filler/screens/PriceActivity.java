/*
 * Shows one layout after calling getPrice, which takes no input and returns the same double every
 * time, so no price is looked up or computed.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class PriceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrice();
        setContentView(R.layout.junk8_awmlue6_uitavvguubgog99_activity_bauucunne5);
    }

    public static double getPrice(){
        return 0.48839085199965393;
    }

}
