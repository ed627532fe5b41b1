/*
 * A dismissible card that offers to resume the most recently watched drama. It stays hidden until
 * showLatest reads the newest history row by UpdateTime. showLatest then fills in the cover, the
 * title and a "last watched" line, binds the play button to that row and makes the card visible.
 * Tapping play opens DramaDetailActivity by the row's drama id and hides the card; the close icon
 * also hides it.
 */
package quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;

import java.util.List;

import app.migrate.CdpCsjMigrator;

import quickview.drama.app.feature.ui.detail.DramaDetailActivity;
import app.drama.module.data.dao.DramaHistoryDao;

import entity.DramaHistory;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class LatestDramaHistoryView extends FrameLayout {
    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history, this);
        // Hidden from the start, so the card appears only after showLatest finds a row.
        setVisibility(GONE);

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::hide);
    }

    private void hide() {
        setVisibility(GONE);
    }

    public void showLatest() {
        // Hides the card before the query, so a null or empty result leaves it hidden even if an
        // earlier call had shown it.
        setVisibility(GONE);
        List<DramaHistory> histories = CdpCsjMigrator.getInstance().getDaoSession().getCsjHistoryDao()
                .queryBuilder().orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .limit(1).list();
        if (histories == null || histories.isEmpty()) {
            return;
        }
        DramaHistory latestHistory = histories.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), latestHistory.getCoverImage());
        setTextById(R.id.tv_drama_title, latestHistory.getTitle());
        // The stored drama index is counted from zero, so 1 is added for display; an index of 4 is
        // shown as episode 5.
        setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", latestHistory.getDramaIndex() + 1));
        // The listener is bound again on every call, so play always opens the row read by the
        // latest call.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onPlayClick(latestHistory));
        setVisibility(VISIBLE);
    }

    private void onPlayClick(DramaHistory item) {
        // The drama id is turned into a String to suit startById.
        DramaDetailActivity.startById(String.valueOf(item.getDramaId()));
        setVisibility(GONE);
    }

    /**
     * Skips the update when the layout has no view with this id, instead of failing.
     */
    private void setTextById(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        if (textView != null) {
            textView.setText(text);
        }
    }
}
