// Stands in for com.bytedance.sdk.dp.DPWidgetDrawParams (Pangle content SDK, not served): the settings
// of a draw-video feed widget.
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Only listener and quizMode are read in this stub; the SDK applies the other display and ad
 * settings to its feed.
 */
public class DPWidgetDrawParams {
    boolean hideClose;
    View.OnClickListener closeListener;
    int adOffset;
    int titleTopMargin;
    IDPAdListener adListener;
    IDPDrawListener listener;
    boolean hideFollow;
    boolean hideChannelName;
    /** 1 shows a quiz on each video. */
    int quizMode;
    int drawContentType;
    int drawChannelType;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) { hideClose = hide; closeListener = listener; return this; }
    public DPWidgetDrawParams adOffset(int v) { adOffset = v; return this; }
    public DPWidgetDrawParams titleTopMargin(int v) { titleTopMargin = v; return this; }
    public DPWidgetDrawParams adListener(IDPAdListener v) { adListener = v; return this; }
    public DPWidgetDrawParams listener(IDPDrawListener v) { listener = v; return this; }
    public DPWidgetDrawParams hideFollow(boolean v) { hideFollow = v; return this; }
    public DPWidgetDrawParams hideChannelName(boolean v) { hideChannelName = v; return this; }
    public DPWidgetDrawParams quizMode(int v) { quizMode = v; return this; }
    public DPWidgetDrawParams drawContentType(int v) { drawContentType = v; return this; }
    public DPWidgetDrawParams drawChannelType(int v) { drawChannelType = v; return this; }
}
