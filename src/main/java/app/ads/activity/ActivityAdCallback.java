/*
 * Adapts a reward-video callback to an owner object. The constructor captures the activity, ad id,
 * config, page URL, tag and position. Each response is forwarded to the owner together with that
 * captured context, while a skip is handed to AdRequestBuilder.
 */
package app.ads.activity;

import android.app.Activity;

import ad.reward.VideoResponseCallback;
import ad.reward.AdRequestBuilder;

import config.AdConfig;

public final class ActivityAdCallback implements VideoResponseCallback {
    public final Activity activity;
    public final String adId;
    public final AdConfig config;
    public final String pageUrl;
    public final String extraTag;
    public final int position;
    public final FileDownloader.ResponseOwner owner;

    public ActivityAdCallback(FileDownloader.ResponseOwner owner, Activity activity,
                              String adId, AdConfig config,
                              String pageUrl, String extraTag, int position) {
        this.owner = owner;
        this.activity = activity;
        this.adId = adId;
        this.config = config;
        this.pageUrl = pageUrl;
        this.extraTag = extraTag;
        this.position = position;
    }


    @Override
    public final void onResponse(boolean success, String message) {
        // Passes all captured fields along with the result, so the owner learns which ad, page and
        // position the outcome belongs to.
        owner.handleResponse(activity, adId, config, pageUrl, extraTag, position, success, message);
    }

    @Override
    public void onVideoSkip() {
        AdRequestBuilder.handleSkip(this);
    }
}
