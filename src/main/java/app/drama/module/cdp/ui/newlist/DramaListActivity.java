/*
 * Screen that lists every drama in one grid: it connects a DramaListLayout to an empty-state view,
 * starts the unfiltered load once content is ready, and sends a navigation_function statistics
 * event. The listener reacts only to page 1, so later load-more pages never change which of the
 * two views is shown.
 */
package app.drama.module.cdp.ui.newlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.quickviewdrama.R;

import java.util.List;

import app.drama.module.cdp.widget.DramaListLayout;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.remote.Album;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;

public class DramaListActivity extends BaseToolbarActivity {

    private View emptyView;
    private DramaListLayout dramaList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdp_drama_new_hot_list;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(),true);
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);
        dramaList.setOnDataBackListen(new DramaListLayout.DataBackListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onDataBack(int pageNo, List<Album> data) {
                // Only page 1 decides the empty state. The layout reports page 1 with null when a
                // response or its filtering leaves nothing, and that case shows the empty view and
                // hides the list.
                if (data != null && data.size() > 0) {
                    if (pageNo == 1) {
                        if (emptyView.getVisibility() == View.VISIBLE) {
                            emptyView.setVisibility(View.GONE);
                        }
                        if (dramaList.getVisibility() != View.VISIBLE) {
                            dramaList.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (pageNo == 1) {
                        if (emptyView.getVisibility() != View.VISIBLE) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        if (dramaList.getVisibility() == View.VISIBLE) {
                            dramaList.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // loadAll requests category -1 with no search text, and its results arrive through the
        // listener above.
        dramaList.loadAll();
        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
