// Stands in for com.bytedance.sdk.dp.IDPWidgetFactory (Pangle content SDK, not served): drama
// requests over the stand-in catalogue and the content widgets.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    interface DramaCallback {
        void onSuccess(List<? extends DPDrama> list, Map<String, Object> map);

        void onError(int code, String msg);
    }

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    void requestAllDrama(int page, int count, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);
}
