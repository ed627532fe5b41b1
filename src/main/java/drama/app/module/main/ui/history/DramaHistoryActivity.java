/*
 * Shows every row of the local Item table, newest Timestamp first, in a three-column grid built on
 * the shared DramaHistoryAdapter. Unlike the follow screen it applies no Flags filter. It has no
 * empty view and no refresh on resume, so the grid is filled once in onContentReady.
 */
package drama.app.module.main.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.quickviewdrama.R;

import core.app.feature.account.data.store.ItemDao;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.migrate.CdpCsjMigrator;

import annotation.ContextScope;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;

@Deprecated
public class DramaHistoryActivity extends BaseToolbarActivity {

    private DramaHistoryAdapter historyAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
    }

    public int getTitleResId() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void onSaveInstanceState(@NonNull @ContextScope Bundle outState) {
        super.onSaveInstanceState(outState);
        acceptParams(0.02417133032841845, "wsqrp", "fyxmqhksvy", 0.39493686F);
        // Writing null under this key replaces the fragment state the superclass just saved, so no
        // fragments are restored from it when the activity is recreated.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        acceptParams(0.4173289930544194, "wpem", "xitof", 0.6590471F);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        historyAdapter = new DramaHistoryAdapter();
        recyclerView.setAdapter(historyAdapter);
        acceptParams(0.008661526789074392, "nfgapx", "fpviasmu", 0.040881336F);
        // The query has no where clause, so every stored item appears; an empty result just leaves
        // the grid blank.
        historyAdapter.setDramas(
                CdpCsjMigrator.getInstance().getDaoSession().getItemDao().
                        queryBuilder().orderDesc(ItemDao.Properties.Timestamp).list());
        QfqStatistics.create("navigation_function")
                .params("function", "观看历史")
                .send();
    }

    public static boolean acceptParams(double timestamp, String tag1, String tag2, float ratio) {
        return true;
    }
}
