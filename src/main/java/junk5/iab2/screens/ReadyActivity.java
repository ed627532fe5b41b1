package junk5.iab2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(4442766146557913131L, "hvoensos", 0.3886784097793331);

        setContentView(R.layout.junk5_iab2_vrrbkynfyn62_activity_bxveo1);
    }

    /**
     * Returns true whatever id, name or weight is passed.
     */
    public static boolean isReady(long id, String name, double weight) {
        return true;
    }
}
