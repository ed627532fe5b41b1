// Stand-in for the Anythink (TopOn) ad SDK (not served by any registry): the container a native ad renders into.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) { super(context); }

    public void destory() {
        removeAllViews();
    }
}
