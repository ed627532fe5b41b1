// Part of the stand-in for the Kuaishou content SDK (com.kwad.sdk.api, not served): a tube page over
// the dramas of the stand-in catalogue (com/bytedance/sdk/dp/catalog.json). Episodes past the free
// count are locked; a reward unlocks the next unlock count of them.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class KsTubePageImpl implements KsTubePage {
    private static List<KSTubeChannelData> catalogue;

    final KSTubeParam param;
    KsContentPage.PageListener pageListener;
    KsContentPage.VideoListener videoListener;
    InteractListener interactListener;
    final Set<Integer> unlocked = new HashSet<>();
    KsEpisodeFragment episodeFragment;

    KsTubePageImpl(KsScene scene, KSTubeParam param) {
        this.param = param == null ? KSTubeParam.obtain() : param;
    }

    /**
     * Unlike the SDK's service, this reads the dramas once from a bundled JSON resource and caches
     * the list; a drama whose status is 0 or missing counts as finished.
     */
    static synchronized List<KSTubeChannelData> catalogue() throws Exception {
        if (catalogue != null) return catalogue;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = KsTubePageImpl.class.getResourceAsStream("/com/bytedance/sdk/dp/catalog.json")) {
            if (in == null) throw new IllegalStateException("catalog.json not found");
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        JSONArray arr = new JSONObject(out.toString("UTF-8")).getJSONArray("dramas");
        List<KSTubeChannelData> list = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            JSONObject o = arr.getJSONObject(i);
            list.add(new KSTubeChannelData(o.getLong("id"), o.getString("title"), o.optString("coverImage"),
                    o.getInt("total"), o.optString("type"), o.optLong("playCount"), o.optInt("status") == 0));
        }
        catalogue = list;
        return list;
    }

    @Override
    public void requestTube(int pageIdx, int pageSize, KSTubeLoadListener listener) {
        try {
            List<KSTubeChannelData> all = catalogue();
            // Paging example: pageIdx 2, pageSize 10 and 25 dramas give from 10, to 20 and hasMore
            // true; a pageSize of 0 or less returns every drama; the listener is called before
            // this returns.
            int from = Math.min(all.size(), (Math.max(pageIdx, 1) - 1) * Math.max(pageSize, 0));
            int to = pageSize <= 0 ? all.size() : Math.min(all.size(), from + pageSize);
            KSTubeResult result = new KSTubeResult();
            result.tubeList = new ArrayList<>(all.subList(from, to));
            result.hasMore = to < all.size();
            listener.onSuccess(result);
        } catch (Exception e) {
            listener.onError(-1, e.getMessage());
        }
    }

    @Override
    public void requestTube(List<String> tubeIds, KSTubeLoadListener listener) {
        try {
            KSTubeResult result = new KSTubeResult();
            result.tubeList = new ArrayList<>();
            for (String id : tubeIds) {
                for (KSTubeChannelData d : catalogue()) {
                    if (String.valueOf(d.getTubeId()).equals(id)) result.tubeList.add(d);
                }
            }
            listener.onSuccess(result);
        } catch (Exception e) {
            listener.onError(-1, e.getMessage());
        }
    }

    @Override
    public Fragment getFragment() {
        KsTubeListFragment f = new KsTubeListFragment();
        f.page = this;
        return f;
    }

    @Override
    public KsContentPage loadTubeContentPage(KSTubeChannelData channelData) {
        KsEpisodeFragment f = new KsEpisodeFragment();
        f.page = this;
        f.channel = channelData;
        episodeFragment = f;
        return new KsContentPage() {
            @Override
            public Fragment getFragment() {
                return f;
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }
        };
    }

    @Override
    public void playSelectPage(int episodeNumber) {
        if (episodeFragment != null) episodeFragment.play(episodeNumber);
    }

    /**
     * A freeEpisodeCount of 0 or less turns locking off; with free 5 and unlock 3, episode 6 is
     * locked until unlockFrom(6) opens 6, 7 and 8.
     */
    boolean isLocked(int episode) {
        return param.freeEpisodeCount > 0 && episode > param.freeEpisodeCount && !unlocked.contains(episode);
    }

    void unlockFrom(int episode) {
        for (int i = 0; i < Math.max(param.unlockEpisodeCount, 1); i++) unlocked.add(episode + i);
    }

    @Override
    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
    }

    @Override
    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
    }

    @Override
    public void setPageInteractListener(InteractListener listener) {
        interactListener = listener;
    }

    @Override
    public void destroy() {
        episodeFragment = null;
        pageListener = null;
        videoListener = null;
        interactListener = null;
    }
}
