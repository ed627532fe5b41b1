// Part of the stand-in for the Pangle content SDK (com.bytedance.sdk.dp, not served): answers drama
// requests from the catalogue and makes the widgets.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DPWidgetFactoryImpl implements IDPWidgetFactory {

    private static boolean ready(DramaCallback callback) {
        if (DPCatalog.dramas != null) return true;
        callback.onError(-1, "DPSdk not initialised");
        return false;
    }

    /** Page is 1-based; a count of 0 or less gives the rest of the list. */
    private static void page(List<DPDrama> all, int page, int count, DramaCallback callback) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(count, 0));
        int to = count <= 0 ? all.size() : Math.min(all.size(), from + count);
        List<DPDrama> result = new ArrayList<>();
        for (int i = from; i < to; i++) result.add(DPCatalog.copy(all.get(i)));
        Map<String, Object> map = new HashMap<>();
        map.put("total", all.size());
        map.put("has_more", to < all.size());
        callback.onSuccess(result, map);
    }

    /**
     * Answers from the loaded catalogue and calls back before returning, whereas the SDK fetches
     * dramas from its servers and calls back once they arrive.
     */
    @Override
    public void requestAllDrama(int page, int count, DramaCallback callback) {
        if (ready(callback)) page(DPCatalog.dramas, page, count, callback);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        if (!ready(callback)) return;
        List<DPDrama> result = new ArrayList<>();
        for (Long id : ids) {
            for (DPDrama d : DPCatalog.dramas) {
                if (id != null && d.id == id) result.add(DPCatalog.copy(d));
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("total", result.size());
        callback.onSuccess(result, map);
    }

    @Override
    public void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback) {
        if (!ready(callback)) return;
        List<DPDrama> found = new ArrayList<>();
        for (DPDrama d : DPCatalog.dramas) {
            if (isFuzzy ? d.title.contains(query) : d.title.equals(query)) found.add(d);
        }
        page(found, page, count, callback);
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        DPContentFragment f = new DPContentFragment();
        f.drawParams = params;
        return new Widget(f);
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        DPContentFragment f = new DPContentFragment();
        f.homeParams = params;
        return new Widget(f);
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        if (params.drama == null) return null;
        DPContentFragment f = new DPContentFragment();
        f.detailParams = params;
        return new Widget(f);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        DPContentFragment f = new DPContentFragment();
        f.newsParams = params;
        return new Widget(f);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return createNewsTabs(params);
    }

    /**
     * Builds a plain text list of the catalogue's video titles in place of the SDK's video card.
     */
    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        Context context = DPSdk.context();
        if (context == null || DPCatalog.videos == null) {
            callback.onError(-1, "DPSdk not initialised");
            return;
        }
        IDPVideoCardListener listener = params.listener;
        if (listener != null) listener.onDPRequestStart(null);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        if (!params.hideTitle) {
            TextView title = new TextView(context);
            title.setText("精彩视频");
            card.addView(title);
        }
        for (Map<String, Object> video : DPCatalog.videos) {
            TextView item = new TextView(context);
            item.setText(String.valueOf(video.get("title")));
            if (listener != null) item.setOnClickListener(v -> listener.onDPItemClick(video));
            card.addView(item);
        }
        if (listener != null) listener.onDPRequestSuccess(new ArrayList<>(DPCatalog.videos));
        callback.onSuccess(new IDPElement() {
            @Override
            public View getView() {
                return card;
            }

            @Override
            public void destroy() {
                card.removeAllViews();
            }
        });
        if (listener != null) listener.onDPClientShow(null);
    }

    private static final class Widget implements IDPWidget {
        private final DPContentFragment fragment;

        Widget(DPContentFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public androidx.fragment.app.Fragment getFragment() {
            return fragment;
        }

        @Override
        public void setCurrentPage(int page) {
            fragment.showPage(page);
        }

        @Override
        public void setCurrentDramaIndex(int index) {
            fragment.showPage(index);
        }

        @Override
        public boolean canBackPress() {
            return true;
        }

        @Override
        public void destroy() {
            fragment.destroyed = true;
        }
    }
}
