/*
 * Only sets its layout in onCreate; releaseResources is declared but not called here, and its body
 * is empty.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ReleaseResourcesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_sopumfddy7);
    }

    public static void releaseResources() {
    }
}
