/*
 * Horizontal strip of the five most recently watched dramas from the local Item table, with a link
 * that opens the full history screen. Views and the adapter are built in onFinishInflate, and the
 * list is read only while the view is attached. Because detached starts true, the load that
 * initViews triggers returns at once, and the real load happens in onAttachedToWindow. With
 * lazyLoad set, no automatic load runs, and the owner must call loadHistory after the view is
 * attached.
 */
package app.drama.module.cdp.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.quickviewdrama.R;

import java.util.List;

import core.app.feature.account.data.store.ItemDao;
import drama.app.module.main.ui.history.DramaHistoryActivity;
import drama.app.module.main.ui.history.DramaHistoryAdapter;

import app.migrate.CdpCsjMigrator;

import app.data.db.Item;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {

    /**
     * Created only in onFinishInflate, so it is null for an instance that was never inflated from
     * XML.
     */
    private DramaHistoryAdapter adapter;
    private boolean lazyLoad;
    /**
     * True until the view is attached; loadHistory does nothing while it is set.
     */
    private boolean detached;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        detached = true;
        // android:text="lazy_load" skips the initial history load
        lazyLoad = attrs != null && "lazy_load".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        inflate(context, R.layout.view_drama_history, this);
    }

    private void initViews() {
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvHistory.setLayoutManager(layoutManager);
        adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        rvHistory.setAdapter(adapter);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistory);
        if (!lazyLoad) loadHistory();
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        // The adapter check skips views whose onFinishInflate has not run. Each re-attach reloads,
        // so the strip picks up history written while it was off screen.
        if (!lazyLoad && adapter != null) loadHistory();
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    public void loadHistory() {
        if (detached) return;
        List<Item> list = CdpCsjMigrator.getInstance().getDaoSession().getItemDao().queryBuilder()
                .orderDesc(ItemDao.Properties.Timestamp)
                .limit(5)
                .list();
        adapter.setDramas(list);
        // Hidden when the query yields no rows, shown otherwise.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }
}
