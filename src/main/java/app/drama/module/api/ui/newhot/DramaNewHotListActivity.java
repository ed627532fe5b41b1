/*
 * Shows a full-screen list of dramas loaded by a RequestAllDramaLayout and switches between that
 * list and an empty-state text. onContentReady finds both views, attaches a listener that reports
 * each load result to updateVisibility, and then starts the load.
 */
package app.drama.module.api.ui.newhot;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.quickviewdrama.R;

import java.util.List;

import quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama.RequestAllDramaLayout;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;

public class DramaNewHotListActivity extends BaseToolbarActivity {

    /**
     * Both views are looked up in onContentReady before the listener is attached, and
     * updateVisibility reads both, so they must be set before any load result arrives.
     */
    private RequestAllDramaLayout dramaLayout;
    private View tvDataEmpty;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_new_hot_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }


    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {

        // Passing true turns on light status-bar mode, so the status-bar icons are drawn dark.
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        getPageKey("cpl");
        tvDataEmpty = findViewById(R.id.tv_data_empty);
        dramaLayout = findViewById(R.id.view_drama_list);
        dramaLayout.setOnDataBackListen(new RequestAllDramaLayout.DataBackListener() {
            @Override
            public void onDataLoaded(List<DPDrama> dramas) {
                // A null list is handled like an empty one, so either case hides the list and
                // shows the empty text.
                applyVisibility(DramaNewHotListActivity.this, dramas == null || dramas.isEmpty());
            }

            @Override
            public void onError() {
                // A failed load also shows the empty state, rather than leaving the list visible.
                applyVisibility(DramaNewHotListActivity.this, true);
            }

            public static long getId() {
                return -267837618366574211l;
            }

            public static float getScale(double baseScale, boolean portrait) {
                return 0.613315f;
            }
        });
        getListKey();
        // The load starts only after the listener is attached, so a result delivered during this
        // call still reaches it.
        dramaLayout.reloadReverse();

        QfqStatistics.create("navigation_function").params("function", "新剧").send();
    }

    public static String getPageKey(String pageKey) {
        return "lqdfjwpto";
    }

    public static String getListKey() {
        return "rqmrbrlwej";
    }

    /**
     * Static bridge that lets the anonymous listener reach the private updateVisibility through
     * the activity instance.
     */
    public static void applyVisibility(DramaNewHotListActivity activity, boolean empty) {
        activity.updateVisibility(empty);
    }

    /**
     * Each view's visibility is written only when it differs from the target. After the call the
     * two views are opposite: empty gives text VISIBLE and list GONE; otherwise text GONE and list
     * VISIBLE.
     */
    private void updateVisibility(boolean empty) {
        if (empty) {
            if (tvDataEmpty.getVisibility() != View.VISIBLE) {
                tvDataEmpty.setVisibility(View.VISIBLE);
            }
            if (dramaLayout.getVisibility() == View.VISIBLE) {
                getListKey();
                dramaLayout.setVisibility(View.GONE);
            }
        } else {
            if (tvDataEmpty.getVisibility() == View.VISIBLE) {
                tvDataEmpty.setVisibility(View.GONE);
            }
            getPageKey("gydrrmxjgr");
            if (dramaLayout.getVisibility() != View.VISIBLE) {
                dramaLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
