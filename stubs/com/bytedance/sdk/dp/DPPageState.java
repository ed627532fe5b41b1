// Stands in for com.bytedance.sdk.dp.DPPageState (Pangle content SDK, not served).
package com.bytedance.sdk.dp;

public enum DPPageState {
    ON_RESUME, ON_PAUSE
}
