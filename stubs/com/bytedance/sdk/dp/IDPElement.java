// Stands in for com.bytedance.sdk.dp.IDPElement (Pangle content SDK, not served): a loaded view element.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
