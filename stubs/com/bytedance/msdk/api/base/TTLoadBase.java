// Stand-in for the GroMore ad SDK (not served by any registry): base of the GroMore ad objects; loads succeed on the main thread unless the ad unit id is empty.
package com.bytedance.msdk.api.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

public abstract class TTLoadBase {
    protected final Activity activity;
    protected final String adUnitId;
    protected boolean ready;
    private GMAdEcpmInfo ecpmInfo;

    protected TTLoadBase(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    /** Runs onLoaded (marking the ad ready) or, for an empty ad unit id, onFailed with an AdError. */
    protected void load(Runnable onLoaded, java.util.function.Consumer<AdError> onFailed) {
        post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                onFailed.accept(new AdError(AdError.ERROR_CODE_NO_AD, "empty ad unit id"));
            } else {
                ready = true;
                ecpmInfo = new GMAdEcpmInfo(adUnitId);
                onLoaded.run();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        ready = false;
    }
}
