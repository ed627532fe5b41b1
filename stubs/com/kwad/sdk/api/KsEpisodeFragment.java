// Part of the stand-in for the Kuaishou content SDK (com.kwad.sdk.api, not served): the episode page of
// a tube. It shows the tube name and episode and calls the page's listeners as the SDK would: page
// enter, lock check, unlock through the reward callback, video start.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;

public class KsEpisodeFragment extends Fragment {
    KsTubePageImpl page;
    KSTubeChannelData channel;
    private TextView titleView;
    private int current;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(inflater.getContext());
        titleView.setTextSize(18);
        root.addView(titleView);
        Button next = new Button(inflater.getContext());
        next.setText("下一集");
        next.setOnClickListener(v -> play(current + 1));
        root.addView(next);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (channel != null) play(Math.max(1, channel.getWatchEpisodeNum()));
    }

    private KsContentPage.ContentItem item(int episode) {
        KsContentPage.TubeData data = new KsContentPage.TubeData();
        data.episodeNumber = episode;
        data.unlockEpisodeCount = page.param.unlockEpisodeCount;
        data.locked = page.isLocked(episode);
        KsContentPage.ContentItem item = new KsContentPage.ContentItem();
        item.id = channel.getTubeId() + "_" + episode;
        item.position = episode - 1;
        item.tubeData = data;
        return item;
    }

    /** Plays a 1-based episode; a locked one waits until the reward arrives. */
    void play(int episode) {
        if (page == null || channel == null || episode < 1 || episode > channel.getTotalEpisodeCount()) return;
        KsContentPage.ContentItem item = item(episode);
        if (page.pageListener != null) page.pageListener.onPageEnter(item);
        KsTubePage.InteractListener interact = page.interactListener;
        if (interact != null && interact.isNeedBlock(item)) {
            if (titleView != null) titleView.setText(channel.getTubeName() + " 第" + episode + "集（待解锁）");
            Handler main = new Handler(Looper.getMainLooper());
            interact.showAdIfNeeded(getActivity(), item, new KsTubePage.RewardCallback() {
                @Override
                public void onRewardArrived() {
                    page.unlockFrom(episode);
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        show(episode, item(episode));
                    } else {
                        main.post(() -> show(episode, item(episode)));
                    }
                }

                @Override
                public void onRewardFail(int code) {
                }
            });
            return;
        }
        show(episode, item);
    }

    private void show(int episode, KsContentPage.ContentItem item) {
        current = episode;
        channel.setWatchEpisodeNum(episode);
        if (titleView != null) titleView.setText(channel.getTubeName() + " 第" + episode + "集 / 共" + channel.getTotalEpisodeCount() + "集");
        if (page.videoListener != null) page.videoListener.onVideoPlayStart(item);
    }
}
