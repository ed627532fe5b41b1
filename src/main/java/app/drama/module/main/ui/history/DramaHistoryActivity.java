/*
 * Shows every stored drama history row, newest UpdateTime first, in a three-column grid using the
 * shared history adapter. The list is queried once in onContentReady and is not reloaded
 * afterwards, and a navigation statistic is sent when the screen is built.
 */
package app.drama.module.main.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.quickviewdrama.R;

import java.util.List;

import app.drama.module.data.dao.DramaHistoryDao;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import entity.DramaHistory;

import app.migrate.CdpCsjMigrator;

import annotation.ContextScope;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;

@Deprecated
public class DramaHistoryActivity extends BaseToolbarActivity {

    private DramaHistoryAdapter adapter;

    @Override
    public void onSaveInstanceState(@NonNull @ContextScope Bundle outState) {
        // Runs after the superclass has saved state, replacing the entry under the fragments key
        // with null so a recreated activity receives no saved fragment state from this bundle.
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
    }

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
        return R.layout.activity_drama_history;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        RecyclerView recycler = findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaHistoryAdapter();
        recycler.setAdapter(adapter);

        // 更新列表数据
        List<DramaHistory> histories = CdpCsjMigrator.getInstance().getDaoSession().getCsjHistoryDao()
                .queryBuilder().orderDesc(DramaHistoryDao.Properties.UpdateTime).list();
        adapter.setItems(histories);

        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }
}
