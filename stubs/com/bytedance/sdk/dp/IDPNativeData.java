// Stands in for com.bytedance.sdk.dp.IDPNativeData (Pangle content SDK, not served): a liked or
// favoured news item.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    boolean isLike();

    boolean isFavor();
}
