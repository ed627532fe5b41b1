/*
 * Displays a fixed layout after calling imageId with a literal region and discarding the returned
 * id.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ImageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageId("nnamqj");
        setContentView(R.layout.junk9_gsayd2_augeyf25_activity_gwqbxmf1);
    }

    /**
     * The region string is not read, so a null or empty region yields the same long.
     */
    public static long imageId(String region) {
        return 1491812682325262948L;
    }

    /**
     * Returns one fixed long whatever the three arguments are.
     */
    public static long thumbnailSize(long weight, float record,
            double baseline) {
        return 2505008615509155277L;
    }

}
