// Stand-in for the GroMore ad SDK (not served by any registry): the root view a native ad is bound into.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TTNativeAdView extends FrameLayout {
    public TTNativeAdView(Context context) { super(context); }

    public TTNativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public TTNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
