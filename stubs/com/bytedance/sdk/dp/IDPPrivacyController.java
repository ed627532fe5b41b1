// Stands in for com.bytedance.sdk.dp.IDPPrivacyController (Pangle content SDK, not served).
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }
}
