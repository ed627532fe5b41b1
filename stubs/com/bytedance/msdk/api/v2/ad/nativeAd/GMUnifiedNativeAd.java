// Stand-in for the GroMore ad SDK (not served by any registry): loader of self-rendered native ads; a load returns one GMNativeAd.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

public class GMUnifiedNativeAd extends TTLoadBase {
    public GMUnifiedNativeAd(Activity activity, String adUnitId) { super(activity, adUnitId); }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        load(() -> callback.onAdLoaded(Collections.singletonList(new GMNativeAd(adUnitId))), callback::onAdLoadedFail);
    }
}
