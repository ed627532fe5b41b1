// Stands in for com.alipay.sdk.app.OpenAuthTask (Alipay SDK, not served): there is no Alipay app here,
// so every request answers 4001 (Alipay not installed), i.e. not authorised.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {
    public static final int NOT_INSTALLED = 4001;

    public enum BizType {AccountAuth}

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        if (callback != null) callback.onResult(NOT_INSTALLED, "not authorised", new Bundle());
    }
}
