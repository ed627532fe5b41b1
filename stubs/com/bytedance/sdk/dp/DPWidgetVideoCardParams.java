// Stands in for com.bytedance.sdk.dp.DPWidgetVideoCardParams (Pangle content SDK, not served).
package com.bytedance.sdk.dp;

import android.app.Activity;

public class DPWidgetVideoCardParams {
    public interface IDislikeListener {
        void onSelected(String msg);
    }

    boolean hideTitle;
    IDPVideoCardListener listener;
    Activity dislikeActivity;
    IDislikeListener dislikeListener;

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean v) { hideTitle = v; return this; }
    public DPWidgetVideoCardParams listener(IDPVideoCardListener v) { listener = v; return this; }

    public DPWidgetVideoCardParams dislikeListener(Activity activity, IDislikeListener v) {
        dislikeActivity = activity;
        dislikeListener = v;
        return this;
    }
}
