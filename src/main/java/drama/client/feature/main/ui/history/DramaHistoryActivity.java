/*
 * Shows locally stored watch history for one source type in a three-column grid. onContentReady
 * reads "sourceType" from the intent and queries DramaHistoryDao for matching rows, newest
 * UpdateTime first. It hands the list to DramaHistoryAdapter once and sends a navigation
 * statistic, and nothing reloads the list later.
 */
package drama.client.feature.main.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zenvovia.quickviewdrama.R;

import quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1.DramaHistoryDao;
import app.drama.module.ellatia.model.DramaSourceTypes;

import org.greenrobot.greendao.AbstractDao;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.migrate.CdpCsjMigrator;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;

public class DramaHistoryActivity extends BaseToolbarActivity {
    private DramaHistoryAdapter adapter;

    /**
     * Stores the enum's int under "sourceType", a different key from the "source" extra
     * DramaFollowActivity reads.
     */
    public static void start(Context context, DramaSourceTypes.SourceTypeEnum sourceTypeEnum) {
        context.startActivity(new Intent(context, DramaHistoryActivity.class).putExtra("sourceType", sourceTypeEnum.getType()));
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
        // Falls back to -1 when the extra is missing, and the query then matches only rows whose
        // SourceType is -1.
        int sourceType = getIntent().getIntExtra("sourceType", -1);
        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        rv.setAdapter(adapter = new DramaHistoryAdapter());
        AbstractDao dao = CdpCsjMigrator.getInstance().getDaoSession().getDramaHistoryDao();
        // The greenDAO list() call runs synchronously on the thread calling onContentReady.
        adapter.setItems(dao.queryBuilder()
                .where(DramaHistoryDao.Properties.SourceType.eq(sourceType))
                .orderDesc(DramaHistoryDao.Properties.UpdateTime).list());

        QfqStatistics.create("navigation_function")
                .params("function", "观看历史").send();

    }
}
