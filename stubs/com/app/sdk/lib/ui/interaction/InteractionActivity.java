// Stands in for com.app.sdk.lib.ui.interaction.InteractionActivity (the ad SDK's interstitial page, not
// served): with no SDK here it only closes.
package com.app.sdk.lib.ui.interaction;

import android.app.Activity;
import android.os.Bundle;

public class InteractionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
