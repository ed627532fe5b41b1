/*
 * Shows a three-column grid of dramas marked as followed, read from the local database and
 * filtered by the source type passed in the launch intent, newest update first. onContentReady
 * reads the source, builds the grid and adapter, does the first load, wires the add button and
 * registers for EventBus events. A matching AdSlotConfig event only raises needReload, and the
 * next onResume reloads the list, so changes made while this screen was hidden show when it comes
 * back. The subscription is removed in onDestroy.
 */
package drama.client.feature.main.ui.follow;

import android.content.Context;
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

import annotation.NullableMarker;
import app.migrate.CdpCsjMigrator;
import app.ad.config.AdSlotConfig;

import quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1.DramaHistoryDao;
import drama.client.feature.main.ui.history.DramaHistoryAdapter;
import app.drama.module.api.ui.newhot.DramaNewHotListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧追更列表界面
 */
public class DramaFollowListActivity extends BaseToolbarActivity {

    /** 来源 */
    private int sourceType;

    /**
     * Created in onContentReady; loadDramas writes to it without a null check, so it must not run
     * before that.
     */
    private DramaHistoryAdapter adapter;
    /** 有改动需要更新UI */
    private boolean needReload;

    /**
     * Because finish() follows the launch, pressing back from the new/hot list skips this screen.
     */
    private void openAddDrama() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        startActivity(new Intent(getApplicationContext(), DramaNewHotListActivity.class));
        finish();
    }

    private void loadDramas(){
        // Keeps rows with Follow == 1 and the current sourceType, sorted by UpdateTime descending.
        List list = CdpCsjMigrator.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .where(DramaHistoryDao.Properties.Follow.eq(1), DramaHistoryDao.Properties.SourceType.eq(sourceType))
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .list();
        // A null or empty result shows the empty hint and the add button and clears the adapter
        // with null; otherwise both views are hidden.
        if(list != null && list.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(list);
        }else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setItems(null);
        }
    }

    /**
     * The "source" extra becomes sourceType in onContentReady, so the keys must stay in step.
     */
    public static void start(Context context, int source, String dramaId) {
        context.startActivity(new Intent(context, DramaFollowListActivity.class)
                .putExtra("source", source).putExtra("dramaId", dramaId));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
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
        if(getIntent() != null) {
            // If the extra is missing, the field keeps its current value, which is 0 on a new
            // instance.
            sourceType = getIntent().getIntExtra("source", sourceType);
        }
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter());
        loadDramas();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), this::openAddDrama);
        // The check prevents a second registration, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(needReload){
            // The flag is cleared first, so one or more events lead to a single reload.
            needReload = false;
            loadDramas();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdSlotConfig entity) {
        // A null event, or one with an empty label, is ignored.
        if(entity != null && !TextUtils.isEmpty(entity.label)){
            needReload = true;
        }
    }

    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


}
