/*
 * Shows up to five of the most recently updated history rows stored for one source type in a
 * horizontal list, plus a "more" action that opens the full history screen for that type.
 * Inflation builds the list and adapter, attach and detach toggle a flag, and loadHistory queries
 * the DAO only while attached. Callers must therefore call loadHistory after the view is attached,
 * and the "more" action does nothing until such a call has stored a source type.
 */
package app.drama.client.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.quickviewdrama.R;

import app.migrate.CdpCsjMigrator;

import quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1.DramaHistoryDao;
import drama.client.feature.main.ui.history.DramaHistoryAdapter;
import drama.client.feature.main.ui.history.DramaHistoryActivity;
import app.drama.module.ellatia.model.DramaSourceTypes;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaHistoryView extends FrameLayout {

    /**
     * Starts true, so loadHistory calls made before the first attach are dropped.
     */
    private boolean detached = true;
    private DramaHistoryAdapter adapter;
    /**
     * Set only by a loadHistory call that ran while attached; read by openMoreHistory.
     */
    private DramaSourceTypes.SourceTypeEnum sourceType;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_history, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The adapter that loadHistory fills is created here, after Android finishes inflating
        // this view's XML.
        setupList();
    }

    private void setupList() {
        RecyclerView rvList = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(layoutManager);
        adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        rvList.setAdapter(adapter);
        QfqFunctionUtil.setClickEvent(
                findViewById(R.id.tv_history_more),
                () -> {
                    openMoreHistory();
                });
    }

    private void openMoreHistory() {
        // Null until loadHistory has run while attached, so taps before then are ignored.
        if (sourceType == null) {
            return;
        }
        DramaHistoryActivity.start(getContext(), sourceType);
    }

    public void loadHistory(DramaSourceTypes.SourceTypeEnum type) {
        if (detached) {
            return;
        }
        sourceType = type;
        DramaHistoryDao dao = CdpCsjMigrator.getInstance().getDaoSession().getDramaHistoryDao();
        // Rows match type.getType(), newest UpdateTime first, capped at 5, and replace the
        // adapter's previous items.
        adapter.setItems(
                dao.queryBuilder().where(
                                DramaHistoryDao.Properties.SourceType.eq(type.getType())
                        ).orderDesc(DramaHistoryDao.Properties.UpdateTime)
                        .limit(5)
                        .list()
        );
        // An empty result hides the whole view instead of showing an empty strip.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }
}
