/*
 * A horizontal strip of the five most recently updated drama history rows, with a "more" link that
 * opens DramaHistoryActivity. The detached flag controls loading: the constructor sets it, so the
 * refresh at the end of initViews does nothing. Each onAttachedToWindow clears the flag and
 * reloads from the DAO. refresh hides the whole view when the query returns no rows and shows it
 * again once rows exist.
 */
package quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.quickviewdrama.R;

import app.drama.module.data.dao.DramaHistoryDao;
import app.drama.module.main.ui.history.DramaHistoryAdapter;
import app.drama.module.main.ui.history.DramaHistoryActivity;

import app.migrate.CdpCsjMigrator;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {
    /**
     * True whenever the view is not attached to a window; refresh returns at once while it is set.
     */
    private boolean detached;
    private DramaHistoryAdapter adapter;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Starts as detached, so no query runs until the view is attached to a window.
        detached = true;
        inflate(context, R.layout.view_drama_history, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs while still detached, so the refresh inside initViews returns at
        // once. Items load when the view is attached.
        initViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        // Reloads on every attach, so the strip picks up history written while the view was off
        // screen. The null check skips the reload when initViews has not yet created the adapter.
        if (adapter != null) refresh();
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Items run side by side; with the five-row limit this makes one scrolling row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistory);
        refresh();
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    public void refresh() {
        if (detached) {
            return;
        }
        // Newest UpdateTime comes first, and at most five rows are read on each refresh.
        adapter.setItems(CdpCsjMigrator.getInstance().getDaoSession().getCsjHistoryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.UpdateTime).limit(5).list());
        // An empty result collapses the view with GONE, so it takes no space; a later refresh that
        // finds rows makes it visible again.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }
}
