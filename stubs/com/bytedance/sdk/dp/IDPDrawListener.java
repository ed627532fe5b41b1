// Stands in for com.bytedance.sdk.dp.IDPDrawListener (Pangle content SDK, not served): draw-video feed
// callbacks, quiz view included.
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener extends IDPListenerBase {
    public void onDPClose() {}
    public void onDPPageChange(int position) {}
    public void onDPPageChange(int position, Map<String, Object> map) {}
    public void onDPPageStateChanged(DPPageState pageState) {}

    /** The quiz view for quiz mode; null shows none. */
    public View onCreateQuizView(ViewGroup parent) {
        return null;
    }

    public void onQuizBindData(View quizView, List<String> options, int answer, int selected, IDPQuizHandler handler, Map<String, Object> map) {}
}
