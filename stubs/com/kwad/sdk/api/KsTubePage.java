// Stands in for com.kwad.sdk.api.KsTubePage (Kuaishou content SDK, not served): short-drama (tube)
// lists and their episode pages, with the episode lock (InteractListener) and unlock (RewardCallback).
package com.kwad.sdk.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;

import java.util.List;

public interface KsTubePage {
    interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }

    interface InteractListener {
        /** True locks the episode until showAdIfNeeded's callback reports the reward. */
        boolean isNeedBlock(KsContentPage.ContentItem item);

        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);

        void onTubeChannelClick(KSTubeChannelData channelData);
    }

    /** pageIdx is 1-based. */
    void requestTube(int pageIdx, int pageSize, KSTubeLoadListener listener);

    void requestTube(List<String> tubeIds, KSTubeLoadListener listener);

    /** The list of tubes. */
    Fragment getFragment();

    /** The episode page of a tube, opening at its watch episode number. */
    KsContentPage loadTubeContentPage(KSTubeChannelData channelData);

    /** Plays this 1-based episode in the open episode page. */
    void playSelectPage(int episodeNumber);

    void setPageListener(KsContentPage.PageListener listener);

    void setVideoListener(KsContentPage.VideoListener listener);

    void setPageInteractListener(InteractListener listener);

    void destroy();
}
