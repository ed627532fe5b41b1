// Stands in for com.app.sdk.lib.ui.popup.ExpPopActivity (the ad SDK's pop-up page, not served): with no
// SDK here it only closes.
package com.app.sdk.lib.ui.popup;

import android.app.Activity;
import android.os.Bundle;

public class ExpPopActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
