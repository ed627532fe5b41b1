// Stands in for com.alipay.sdk.app.AuthTask (Alipay SDK, not served): there is no Alipay here, so every
// sign-in answers "not authorised" (resultStatus 4000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "not authorised");
        result.put("result", "");
        return result;
    }
}
