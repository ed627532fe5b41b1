// Stands in for com.bytedance.sdk.dp.IDPQuizHandler (Pangle content SDK, not served).
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int answer);
}
