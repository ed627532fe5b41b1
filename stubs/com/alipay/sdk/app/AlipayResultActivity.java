// Stands in for com.alipay.sdk.app.AlipayResultActivity (Alipay SDK, not served): the screen Alipay
// returns to; with no Alipay here it only closes.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class AlipayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
