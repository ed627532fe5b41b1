// Part of the stand-in for the Pangle content SDK (com.bytedance.sdk.dp, not served): the Fragment of
// every widget. It shows what it was asked for from the catalogue (a drama and its episode, the drama
// list, news or videos) and calls the widget's listener as the SDK would.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DPContentFragment extends Fragment {
    DPWidgetDrawParams drawParams;
    DPWidgetDramaHomeParams homeParams;
    DPWidgetDramaDetailParams detailParams;
    DPWidgetNewsParams newsParams;
    boolean destroyed;

    private TextView titleView;
    private FrameLayout quizFrame;
    /** Draw feed: 0-based video position. Drama detail: 1-based episode. */
    private int current = -1;
    private final Map<Integer, Integer> quizAnswers = new HashMap<>();

    /**
     * Shows plain text and buttons in place of the SDK's video player and content lists, so
     * nothing is played.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(inflater.getContext());
        titleView.setTextSize(18);
        root.addView(titleView);
        if (detailParams != null) {
            root.addView(button(root, "下一集", v -> {
                DPDrama drama = detailParams.drama;
                if (current < drama.total) {
                    playEpisode(current + 1);
                } else if (detailParams.listener != null) {
                    detailParams.listener.onDPVideoCompletion(DPCatalog.dramaMap(drama, current));
                    DPDrama next = nextDrama(drama);
                    if (next != null) detailParams.listener.onDramaSwitch(DPCatalog.dramaMap(next, 1));
                }
            }));
        } else if (drawParams != null) {
            quizFrame = new FrameLayout(inflater.getContext());
            root.addView(quizFrame);
            root.addView(button(root, "下一个", v -> showPage(current + 1)));
        } else if (homeParams != null && DPCatalog.dramas != null) {
            titleView.setText("短剧");
            for (DPDrama d : DPCatalog.dramas) root.addView(text(root, d.title + "（共" + d.total + "集）"));
        } else if (newsParams != null && DPCatalog.news != null) {
            titleView.setText("资讯");
            for (Map<String, Object> item : DPCatalog.news) {
                TextView tv = text(root, String.valueOf(item.get("title")));
                if (newsParams.listener != null) tv.setOnClickListener(v -> newsParams.listener.onDPNewsItemClick(item));
                root.addView(tv);
            }
        }
        return root;
    }

    /** The catalogue's drama after this one, wrapping round; null without a catalogue. */
    private static DPDrama nextDrama(DPDrama drama) {
        List<DPDrama> all = DPCatalog.dramas;
        if (all == null || all.isEmpty()) return null;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).id == drama.id) return all.get((i + 1) % all.size());
        }
        return all.get(0);
    }

    private static TextView text(ViewGroup parent, String s) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(s);
        tv.setPadding(0, 12, 0, 12);
        return tv;
    }

    private static Button button(ViewGroup parent, String s, View.OnClickListener l) {
        Button b = new Button(parent.getContext());
        b.setText(s);
        b.setOnClickListener(l);
        return b;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (detailParams != null) {
            IDPDramaListener l = detailParams.listener;
            DPDrama drama = detailParams.drama;
            if (l != null) {
                l.onDPRequestStart(null);
                List<Map<String, Object>> list = new ArrayList<>();
                list.add(DPCatalog.dramaMap(drama, drama.index));
                l.onDPRequestSuccess(list);
            }
            playEpisode(Math.max(1, Math.min(drama.index, drama.total)));
        } else if (drawParams != null && DPCatalog.videos != null) {
            if (drawParams.listener != null) {
                drawParams.listener.onDPRequestStart(null);
                drawParams.listener.onDPRequestSuccess(new ArrayList<>(DPCatalog.videos));
            }
            showPage(Math.max(current, 0));
        } else if (newsParams != null && newsParams.listener != null && DPCatalog.news != null) {
            newsParams.listener.onDPRequestStart(null);
            newsParams.listener.onDPRequestSuccess(new ArrayList<>(DPCatalog.news));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drawParams != null && drawParams.listener != null) drawParams.listener.onDPPageStateChanged(DPPageState.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (drawParams != null && drawParams.listener != null) drawParams.listener.onDPPageStateChanged(DPPageState.ON_PAUSE);
    }

    /** Draw feed: the video at this 0-based position (wrapping round). Drama detail: this episode. */
    void showPage(int page) {
        if (detailParams != null) {
            playEpisode(page);
            return;
        }
        if (drawParams == null || DPCatalog.videos == null || titleView == null) {
            current = page;
            return;
        }
        List<Map<String, Object>> videos = DPCatalog.videos;
        int pos = ((page % videos.size()) + videos.size()) % videos.size();
        current = pos;
        Map<String, Object> video = videos.get(pos);
        titleView.setText((pos + 1) + "/" + videos.size() + " " + video.get("title"));
        IDPDrawListener l = drawParams.listener;
        if (l == null) return;
        l.onDPPageChange(pos);
        l.onDPPageChange(pos, video);
        l.onDPVideoPlay(video);
        quizFrame.removeAllViews();
        if (drawParams.quizMode == 1) {
            View quiz = l.onCreateQuizView(quizFrame);
            if (quiz != null) {
                quizFrame.addView(quiz);
                @SuppressWarnings("unchecked")
                List<String> options = (List<String>) video.get("options");
                Integer selected = quizAnswers.get(pos);
                l.onQuizBindData(quiz, options, (Integer) video.get("answer"), selected == null ? -1 : selected,
                        answer -> quizAnswers.put(pos, answer), video);
            }
        }
    }

    /** Plays a 1-based episode; a locked one waits until the listener's unlock reports the reward. */
    private void playEpisode(int index) {
        DPDrama drama = detailParams.drama;
        if (index < 1 || index > drama.total) return;
        Map<String, Object> map = DPCatalog.dramaMap(drama, index);
        IDPDramaListener l = detailParams.listener;
        if (l != null && l.isNeedBlock(drama, index, map)) {
            if (titleView != null) titleView.setText(drama.title + " 第" + index + "集（待解锁）");
            Handler main = new Handler(Looper.getMainLooper());
            l.showAdIfNeeded(drama, () -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    showEpisode(index, map);
                } else {
                    main.post(() -> showEpisode(index, map));
                }
            }, map);
            return;
        }
        showEpisode(index, map);
    }

    private void showEpisode(int index, Map<String, Object> map) {
        if (destroyed) return;
        DPDrama drama = detailParams.drama;
        current = index;
        drama.index = index;
        if (titleView != null) titleView.setText(drama.title + " 第" + index + "集 / 共" + drama.total + "集");
        IDPDramaListener l = detailParams.listener;
        if (l != null) {
            l.onDPPageChange(index, map);
            l.onDPVideoPlay(map);
        }
    }
}
