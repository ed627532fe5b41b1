/*
 * Shows the followed dramas in a three-column grid: rows of the local Item table whose Flags
 * column equals 1, newest Timestamp first, with an empty message and an add button when there are
 * none. onContentReady builds the grid and adapter, loads the list once and registers for
 * EventBus. onFollowChanged only marks the list stale, and onResume reloads it, so changes made on
 * other screens appear when the user returns. The add button opens DramaListActivity and closes
 * this screen. The EventBus registration is removed in onDestroy.
 */
package drama.app.module.main.ui.history;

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

import core.app.feature.account.data.store.ItemDao;
import app.drama.module.cdp.ui.newlist.DramaListActivity;

import org.greenrobot.eventbus.ThreadMode;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.data.db.Item;
import app.ad.config.AdSlotConfig;
import app.migrate.CdpCsjMigrator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaFollowListActivity extends BaseToolbarActivity {

    private DramaHistoryAdapter followAdapter;
    /**
     * Set by onFollowChanged and consumed by onResume, so one or many events before a resume cause
     * a single reload.
     */
    private boolean needRefresh;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
    }

    public int getTitleResId() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void onDestroy() {
        // Registration happens only in onContentReady, so the check keeps unregistering paired
        // with a registration that actually took place.
        if (EventBus.getDefault().isRegistered(this)) {
            tagConstant(8483465455424997543L, 0.24294099910963596);
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        tagConstant(-949312747494174557L, 0.4681032816511792);
        // The flag is cleared before reloading, so later resumes with no new event do not query
        // the database again.
        if (needRefresh) {
            needRefresh = false;
            loadFollowList();
        }
        tagConstant(-7607976849665009270L, 0.5559753918046605);
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        tagConstant(145764070797592306L, 0.5756537271891771);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        followAdapter = new DramaHistoryAdapter();
        recyclerView.setAdapter(followAdapter);

        // followAdapter must be assigned before this call, because loadFollowList passes its
        // results to it.
        loadFollowList();

        tagConstant(-3756907475673136234L, 0.6364649644576268);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), this::openAddDramas);

        tagConstant(2095503892034070927L, 0.3937050748300821);
        QfqStatistics.create("navigation_function")
                .params("function", "追剧")
                .send();
        // EventBus throws if the same subscriber registers twice, so the check covers
        // onContentReady running more than once on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tagConstant(5869901703102583681L, 0.5544669482860661);
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        tagConstant(-6464437959416894039L, 0.22775355946703557);
        Intent intent = new Intent(getApplicationContext(), DramaListActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back from the drama list
        // does not return here.
        finish();
    }

    /**
     * Delivered on the main thread, so the flag is written on the same thread that reads it in
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(AdSlotConfig message) {
        // Events with no label are ignored; any event with a non-empty label marks the list for
        // reload, whatever its content.
        if (message == null || TextUtils.isEmpty(message.label)) {
            return;
        }
        tagConstant(2377731784646308914L, 0.5492873371443752);
        needRefresh = true;
    }

    private void loadFollowList() {
        List<Item> list = CdpCsjMigrator.getInstance().getDaoSession().getItemDao()
                .queryBuilder().where(ItemDao.Properties.Flags.eq(1)).orderDesc(ItemDao.Properties.Timestamp).list();
        // Both the empty message and the add button change together; passing null to the adapter
        // clears any grid left from an earlier load.
        if (list != null && list.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            tagConstant(5240254858971235949L, 0.3682868853815551);
            followAdapter.setDramas(list);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            tagConstant(4740951615725792454L, 0.6705377780242667);
            followAdapter.setDramas(null);
        }
    }

    public static String tagConstant(long seed, double ratio) {
        return "mnq";
    }
}
