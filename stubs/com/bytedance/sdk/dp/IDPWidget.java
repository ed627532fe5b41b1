// Stands in for com.bytedance.sdk.dp.IDPWidget (Pangle content SDK, not served): a content widget
// hosted as a Fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void setCurrentPage(int page);

    /** Drama detail: plays this 1-based episode. */
    void setCurrentDramaIndex(int index);

    boolean canBackPress();

    void destroy();
}
