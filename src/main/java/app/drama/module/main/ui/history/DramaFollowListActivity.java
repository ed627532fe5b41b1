/*
 * Shows, in a three-column grid, the drama history rows whose follow flag is 1, newest update
 * first, with an empty message and an add button when there are none. onContentReady builds the
 * grid, loads the list and registers on the default EventBus. An AdSlotConfig event with a
 * non-empty label only marks the list stale, and onResume reloads it, so changes made while
 * another screen is in front appear when the user returns. The registration is removed in
 * onDestroy.
 */
package app.drama.module.main.ui.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.quickviewdrama.R;

import java.util.List;

import app.drama.module.data.dao.DramaHistoryDao;
import app.drama.module.cdp.ui.newlist.DramaListActivity;

import org.greenrobot.eventbus.ThreadMode;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ad.config.AdSlotConfig;

import entity.DramaHistory;

import app.migrate.CdpCsjMigrator;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaFollowListActivity extends BaseToolbarActivity {
    private DramaHistoryAdapter adapter;
    /**
     * Set by the event handler and cleared in onResume before reloading, so several events while
     * paused cause a single reload.
     */
    private boolean needRefresh;

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        RecyclerView recycler = findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaHistoryAdapter();
        recycler.setAdapter(adapter);

        // 更新列表数据
        refreshList();

        // Tapping the add button logs a navigation event, opens the drama list and finishes this
        // screen, so leaving that list does not come back here.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), new Runnable() {
            @Override
            public void run() {
                // 直接跳转到短剧列表
                QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
                startActivity(new Intent(getApplicationContext(), DramaListActivity.class));
                finish();
            }
        });

        // The check avoids a second register call if onContentReady runs again for the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        QfqStatistics.create("navigation_function").params("function", "追剧").send();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaUpdate(AdSlotConfig event) {
        // Events that are null or carry an empty label are ignored; the subscribe mode makes this
        // run on the main thread.
        if (event != null && !TextUtils.isEmpty(event.label)) {
            needRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            refreshList();
        }
    }

    private void refreshList() {
        // Reads the history DAO of the migrator's session, keeping only rows with Follow equal to
        // 1, sorted by UpdateTime descending.
        List<DramaHistory> histories = CdpCsjMigrator.getInstance().getDaoSession().getCsjHistoryDao()
                .queryBuilder().where(DramaHistoryDao.Properties.Follow.eq(1)).orderDesc(DramaHistoryDao.Properties.UpdateTime).list();
        // With rows, the empty text and add button are hidden; otherwise both are shown and null
        // is passed, which the adapter treats as clearing its list.
        if (histories != null && histories.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(histories);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setItems(null);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no further event reaches this screen once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
